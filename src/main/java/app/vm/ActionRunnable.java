package app.vm;

import android.app.Activity;

import app.bridge.MultiTypeBridge;
import app.floatwindow.VmDisplayLifecycleCallback;
import app.floatwindow.VmFloatManager;

/**
 * A posted step; kind 0: the VM report is collected, the report screen closes with RESULT_OK. Kinds 5 and 6: a
 * VmDisplayLifecycleCallback's wait is over; if the VM's screen never came, the callback stops listening.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                Activity activity = (Activity) ((MultiTypeBridge) target).target;
                if (activity.isFinishing()) return;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            case 5:
            case 6:
                VmDisplayLifecycleCallback callback = (VmDisplayLifecycleCallback) target;
                if (!callback.getDisplayCreated()) VmFloatManager.getApplication().unregisterActivityLifecycleCallbacks(callback);
                return;
            default:
                throw new UnsupportedOperationException("ActionRunnable kind " + kind);
        }
    }
}
