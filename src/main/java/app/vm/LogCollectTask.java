/*
 * Runnable that drives VMReportActivity's log-collection dialog. The two-argument constructor
 * (mode 1) shows a loading dialog and stores it in dialogHolder. The three-argument one (mode 0)
 * recolours that dialog's message and progress bar as failed, and does nothing while dialogHolder
 * is null. Both read the activity from bridge.target and stop early if the diagnostics are loading
 * or the activity is finishing or destroyed.
 */
package app.vm;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.vmapp.vm.VMReportActivity;
import com.clone.android.dual.space.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.bridge.MultiTypeBridge;
import app.dialog.AlertDialogBuilder;

public final class LogCollectTask implements Runnable {
    public final int mode;
    public final VmDiagnostics task;
    public final MultiTypeBridge bridge;

    public LogCollectTask(VmDiagnostics vmDiagnostics, MultiTypeBridge multiTypeBridge) {
        mode = 1;
        task = vmDiagnostics;
        bridge = multiTypeBridge;
    }

    /**
     * The Throwable only selects mode 0; it is not kept.
     */
    public LogCollectTask(VmDiagnostics vmDiagnostics, MultiTypeBridge multiTypeBridge, Throwable th) {
        mode = 0;
        task = vmDiagnostics;
        bridge = multiTypeBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                VmDiagnostics vmDiagnostics = task;
                MultiTypeBridge multiTypeBridge = bridge;
                if (vmDiagnostics.loading) {
                    return;
                }
                VMReportActivity vMReportActivity = (VMReportActivity) multiTypeBridge.target;
                if (vMReportActivity.isDestroyed() || vMReportActivity.isFinishing() || vMReportActivity.dialogHolder == null) {
                    return;
                }
                // Fallback colour is opaque red in ARGB, used if the theme lookup throws or has no
                // colorError.
                int i2 = -65536;
                try {
                    TypedArray obtainStyledAttributes = vMReportActivity.obtainStyledAttributes(new int[]{android.R.attr.colorError});
                    int color = obtainStyledAttributes.getColor(0, -65536);
                    // When getColor throws, recycle is skipped and the catch keeps the fallback
                    // colour.
                    obtainStyledAttributes.recycle();
                    i2 = color;
                } catch (Throwable unused) {
                }
                // Each view is null-checked, so a layout without the message or the indicator just
                // skips that update.
                TextView textView2 = (TextView) vMReportActivity.dialogHolder.findViewById(R.id.message);
                if (textView2 != null) {
                    textView2.setText(R.string.dialog_msg_collect_log_failed);
                    textView2.setTextColor(i2);
                }
                LinearProgressIndicator linearProgressIndicator2 = (LinearProgressIndicator) vMReportActivity.dialogHolder.findViewById(R.id.linear_indicator);
                if (linearProgressIndicator2 == null) {
                    return;
                }
                linearProgressIndicator2.setIndicatorColor(i2);
                return;
            default:
                VmDiagnostics vmDiagnostics2 = task;
                MultiTypeBridge multiTypeBridge2 = bridge;
                if (vmDiagnostics2.loading) {
                    return;
                }
                VMReportActivity vMReportActivity2 = (VMReportActivity) multiTypeBridge2.target;
                if (vMReportActivity2.isDestroyed() || vMReportActivity2.isFinishing()) {
                    return;
                }
                int i = VMReportActivity.STATE_FLAGS;

                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(vMReportActivity2);
                View inflate = LayoutInflater.from(vMReportActivity2).inflate(R.layout.dialog_loading2, null, false);
                ((TextView) inflate.findViewById(R.id.message)).setText(R.string.dialog_msg_collecting_log);
                alertDialogBuilder.setView(inflate);
                // The cancel button uses LogCollectDialogListener mode 1, which sets loading and
                // cancels the dialog.
                alertDialogBuilder.setNegativeButton(R.string.dialog_button_cancel, new LogCollectDialogListener(vMReportActivity2, 1));
                // ReportCancelListener mode 1 is set as the cancel listener through the builder's
                // params, so it also runs when the button cancels the dialog.
                ReportCancelListener reportCancelListener = new ReportCancelListener(vMReportActivity2, 1);
                ((androidx.appcompat.app.WWWWu4c8WWWWu940u4c8_2) alertDialogBuilder.params).mOnCancelListener = reportCancelListener;
                vMReportActivity2.dialogHolder = alertDialogBuilder.create();
                vMReportActivity2.dialogHolder.show();
                // Touches outside the dialog do not cancel it.
                vMReportActivity2.dialogHolder.setCanceledOnTouchOutside(false);
                if (vMReportActivity2.immersive) {
                    // 5894 sets the immersive-sticky, fullscreen, hide-navigation and
                    // stable-layout system UI flags, so the dialog window stays full screen like
                    // the immersive activity.
                    vMReportActivity2.dialogHolder.getWindow().getDecorView().setSystemUiVisibility(5894);
                    return;
                }
                return;
        }
    }
}
