/*
 * Wraps an InitialState client by handing it to the AdLoadCallbackWrapper constructor.
 */
package app.auth.client;

import state.InitialState;

import common.AdLoadCallbackWrapper;

public final class ClientOptionsAdapter extends AdLoadCallbackWrapper {

    public ClientOptionsAdapter(InitialState client) {
        super(client);
    }

}
