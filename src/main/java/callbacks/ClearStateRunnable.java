/*
 * Delivers a fixed outcome to a NullChecks callback when run, chosen by kind: kind 0 reports a
 * missing-provider configuration error through onError, and every other kind reports success with
 * a null result.
 */
package callbacks;

import credentials.NullChecks;

import androidx.credentials.exceptions.ClearCredentialProviderConfigurationException;

public final class ClearStateRunnable implements Runnable {

    public final int kind;

    public final NullChecks payload;

    public ClearStateRunnable(NullChecks nullChecks, int kind) {
        this.kind = kind;
        this.payload = nullChecks;
    }

    @Override
    public final void run() {
        // Kind 1 and the default branch behave the same, so only 0 fails; for example, kind 5
        // still calls onResult(null) rather than throwing.
        switch (this.kind) {
            case 0:
                ClearCredentialProviderConfigurationException clearCredentialProviderConfigurationException = new ClearCredentialProviderConfigurationException("clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added");
                this.payload.onError(clearCredentialProviderConfigurationException);
                return;
            case 1:
                this.payload.onResult(null);
                return;
            default:
                this.payload.onResult(null);
                return;
        }
    }
}
