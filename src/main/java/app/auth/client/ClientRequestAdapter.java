/*
 * InitialState subclass built with the constant 5; asInitialState returns this same instance.
 */
package app.auth.client;

import state.InitialState;

public final class ClientRequestAdapter extends InitialState {

    public ClientRequestAdapter() {
        super(5);
    }

    @Override
    public final InitialState asInitialState() {
        return this;
    }
}
