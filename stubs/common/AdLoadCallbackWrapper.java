// Stand-in for a Mobile Ads SDK internal class (com.google.android.gms:play-services-ads): wraps the client state it is given.
package common;

import state.InitialState;

public class AdLoadCallbackWrapper {
    public final InitialState client;

    public AdLoadCallbackWrapper(InitialState client) {
        this.client = client;
    }
}
