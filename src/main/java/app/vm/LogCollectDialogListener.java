/*
 * Click handler for VMReportActivity's log-collection dialog. Mode 0 starts a one-time report
 * capture on a new thread. Any other mode marks the diagnostics as loading, drops their listener
 * and cancels the dialog.
 */
package app.vm;

import android.content.DialogInterface;

import com.android.vmapp.vm.VMReportActivity;

import app.auth.ReportTask;

public final class LogCollectDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final VMReportActivity activity;

    public LogCollectDialogListener(VMReportActivity vMReportActivity, int i) {
        mode = i;
        activity = vMReportActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                VMReportActivity vMReportActivity = activity;
                VmDiagnostics vmDiagnostics = vMReportActivity.vmReporter;
                String str = vMReportActivity.reportSource;
                // Clearing loading lets LogCollectTask update the dialog again once the capture is
                // under way.
                vmDiagnostics.loading = false;
                // captured keeps a second click from starting another ReportTask.
                if (vmDiagnostics.captured) {
                    return;
                }
                vmDiagnostics.captured = true;
                new Thread(new ReportTask(15, vmDiagnostics, str)).start();
                return;
            default:
                VmDiagnostics vmDiagnostics2 = activity.vmReporter;
                // With loading set, both LogCollectTask paths return at once, so no dialog shows
                // or changes after the cancel.
                vmDiagnostics2.loading = true;
                vmDiagnostics2.listener = null;
                dialogInterface.cancel();
                return;
        }
    }
}
