// Stand-in for FirebaseUI's AuthUI.IdpConfig.Builder (relocated): a sign-in provider's id and its settings, before they become an IdpConfig.
package providers;

import android.os.Bundle;

public abstract class DiscoveryController {
    public final String providerId;
    public final Bundle params = new Bundle();

    protected DiscoveryController(String providerId) { this.providerId = providerId; }
}
