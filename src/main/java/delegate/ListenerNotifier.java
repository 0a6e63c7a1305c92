/*
 * Pushes a percent value into the linear progress indicator of the dialog held by
 * VMReportActivity, which is reached through bridge.target.
 */
package delegate;

import app.bridge.MultiTypeBridge;
import app.vm.VmDiagnostics;
import com.android.vmapp.vm.VMReportActivity;
import com.clone.android.dual.space.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** Shows the report collection's progress (percent) in the report screen's collecting dialog. */
public final class ListenerNotifier implements Runnable {
    public final VmDiagnostics task;
    public final MultiTypeBridge bridge;
    public final int progress;

    public ListenerNotifier(VmDiagnostics task, MultiTypeBridge bridge, int progress) {
        this.task = task;
        this.bridge = bridge;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (task.loading) return;
        // The cast throws ClassCastException if the bridge targets another type.
        VMReportActivity activity = (VMReportActivity) bridge.target;
        // A destroyed or finishing activity, or one with no open dialog, is left alone, so a late
        // run does not touch dead views.
        if (activity.isDestroyed() || activity.isFinishing() || activity.dialogHolder == null) return;
        LinearProgressIndicator indicator = activity.dialogHolder.findViewById(R.id.linear_indicator);
        // Passing true animates the indicator to the new value.
        if (indicator != null) indicator.setProgressCompat(progress, true);
    }
}
