/*
 * Declares what a connected client offers: account name, available features, scopes and version
 * queries, authentication and connection checks, connect and disconnect, sign-in completion,
 * sign-out and listener registration.
 */
package app.client.api;

import app.connection.ClearStateRunnable;
import app.connection.SignInAccessor;
import app.settings.license.TaggedDispatcher;
import com.google.android.gms.common.Feature;

import java.util.Set;

public interface ApiClient {
    String getAccountName();

    Feature[] getAvailableFeatures();

    /**
     * Raw Set, so the element type is not fixed by this interface.
     */
    Set getScopes();

    int getVersion();

    boolean isAuthenticated();

    boolean isConnected();

    boolean requiresSignIn();

    void connect(ClearStateRunnable runnable);

    void disconnect();

    /**
     * The raw Set here carries no element type either.
     */
    void onSignedIn(SignInAccessor signInAccessor, Set set);

    void registerListener(TaggedDispatcher taggedDispatcher);

    void requestSignOut();

    void setAccountName(String str);
}
