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
