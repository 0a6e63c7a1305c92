/*
 * Cancel listener for a dialog shown by VMReportActivity, where cancelling the dialog finishes
 * that activity.
 */
package app.vm;

import android.app.Activity;
import android.content.DialogInterface;

import com.android.vmapp.vm.VMReportActivity;

public final class ReportCancelListener implements DialogInterface.OnCancelListener {
	public final int type;
	public final VMReportActivity activity;

	public ReportCancelListener(VMReportActivity activity, int i) {
		this.type = i;
		this.activity = activity;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		Activity activity = this.activity;
		// Both branches do the same thing, so the type given at construction does not change the
		// outcome.
		switch (this.type) {
			case 0: {
				int code = VMReportActivity.resultCode;
				activity.finish();
				return;
			}
			default: {
				int code = VMReportActivity.resultCode;
				activity.finish();
				return;
			}
		}
	}
}
