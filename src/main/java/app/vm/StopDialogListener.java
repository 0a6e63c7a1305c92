/*
 * Click handler for VMStopActivity's dialogs in which the type fixed at construction picks the
 * action, not the clicked button index. Every branch calls prepareStop first and then either posts
 * a display change to the VM instance or queues a CleanupTask with argument 4.
 */
package app.vm;

import android.content.DialogInterface;

import com.android.vmapp.vm.VMStopActivity;
import com.android.vmcore.CleanupTask;
import com.android.vmcore.VMInstance;

public final class StopDialogListener implements DialogInterface.OnClickListener {
	public final int type;
	public final VMStopActivity activity;

	public StopDialogListener(VMStopActivity activity, int i) {
		this.type = i;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		VMStopActivity stopActivity = this.activity;
		switch (this.type) {
			// Types 0 and 1, and any value outside 0 to 3, differ only in the flag pair passed to
			// postDisplayChange: false/true, false/false and true/false.
			case 0: {
				int code = VMStopActivity.resultCode;
				stopActivity.prepareStop();
				stopActivity.vmInstance.postDisplayChange(false, true);
				return;
			}
			case 1: {
				int code = VMStopActivity.resultCode;
				stopActivity.prepareStop();
				stopActivity.vmInstance.postDisplayChange(false, false);
				return;
			}
			case 2: {
				int code = VMStopActivity.resultCode;
				stopActivity.prepareStop();
				VMInstance instance = stopActivity.vmInstance;
				// Types 2 and 3 behave the same way, running the cleanup on the instance handler's
				// thread and not inside the click callback.
				instance.getHandler().post(new CleanupTask(instance, 4));
				return;
			}
			case 3: {
				int code = VMStopActivity.resultCode;
				stopActivity.prepareStop();
				VMInstance instance = stopActivity.vmInstance;
				instance.getHandler().post(new CleanupTask(instance, 4));
				return;
			}
			default: {
				int code = VMStopActivity.resultCode;
				stopActivity.prepareStop();
				stopActivity.vmInstance.postDisplayChange(true, false);
				return;
			}
		}
	}
}
