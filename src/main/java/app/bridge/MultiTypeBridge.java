package app.bridge;

import android.app.Application;
import android.content.Context;

import app.consent.InnerProvider;
import app.parcel.CreatorHolder;

/** Carries a worker's callbacks to the object it serves; kind 27: the VM report screen (VmDiagnostics' listener);
 * kind 8: the consent graph's storage (UMP's shared preferences of the application it holds). */
public class MultiTypeBridge implements InnerProvider {
    public final int kind;
    public final Object target;

    /** Hands an auth call's final answer to the target when it takes auth callbacks. */
    public void deliverSuccess(Object result) {
        if (target instanceof authflow.AuthCallback) {
            ((authflow.AuthCallback) target).onSuccess(result);
        }
    }

    /** Hands an auth failure to the target when it takes auth callbacks. */
    public void deliverFailure(model.AuthError error) {
        if (target instanceof authflow.AuthCallback) {
            ((authflow.AuthCallback) target).onFailure(error);
        }
    }

    public MultiTypeBridge(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        Application app = (Application) ((CreatorHolder) target).target;
        return app.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", Context.MODE_PRIVATE);
    }
}
