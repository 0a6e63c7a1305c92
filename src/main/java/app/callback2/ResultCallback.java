/*
 * Abstract callback whose success and failure hooks do nothing unless a subclass overrides them.
 */
package app.callback2;

import app.dispatch.ServiceDispatcher;

public abstract class ResultCallback {
    public void onSuccess(ServiceDispatcher serviceDispatcher) {
    }

    public void onFailure(String s) {
    }
}
