package app.vm;

import android.app.Activity;

import app.bridge.MultiTypeBridge;

/** A posted step; kind 0: the VM report is collected, the report screen closes with RESULT_OK. */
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
            default:
                throw new UnsupportedOperationException("ActionRunnable kind " + kind);
        }
    }
}
