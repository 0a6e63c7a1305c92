/*
 * Keeps a dialog bound to the activity that hosts it across activity recreation. Shared state
 * lives in DialogHost: the dialog, the ready flag, the registered callbacks and a pending result
 * callback. A configuration-change destroy only dismisses the dialog. The next onActivityCreated
 * reattaches it, moves the registration to a new instance bound to the new activity and shows it
 * again. Any other destroy of the bound activity tears everything down and reports an error to the
 * pending callback.
 */
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

import com.google.android.gms.internal.consent_sdk.zzg;

import app.callback.ResultCallback;

public final class DialogActivityCallbacks implements Application.ActivityLifecycleCallbacks {

  public final DialogHost dialogHost;
  /**
   * Only the destruction of this activity is acted on; other activities are ignored.
   */
  public final Activity activity;

  public DialogActivityCallbacks(DialogHost dialogHost, Activity activity) {
    this.dialogHost = dialogHost;
    this.activity = activity;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    Dialog dialog = dialogHost.romStateB;

    if (dialog != null && dialogHost.ready) {
      dialog.setOwnerActivity(activity);
      TaskCompletionListener listener = dialogHost.longParser;
      if (listener != null) {
        listener.activity = activity;
      }

      // Move the registered callbacks over to the recreated activity.
      DialogActivityCallbacks data = (DialogActivityCallbacks) dialogHost.callbacks.getAndSet(null);
      if (data != null) {
        data.dialogHost.application.unregisterActivityLifecycleCallbacks(data);
        DialogActivityCallbacks oldCallback = new DialogActivityCallbacks(dialogHost, activity);
        dialogHost.application.registerActivityLifecycleCallbacks(oldCallback);
        dialogHost.callbacks.set(oldCallback);
      }
      if (dialogHost.romStateB != null) {
        dialogHost.romStateB.show();
      }
    }
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    if (activity == this.activity) {
      // On a configuration change the dialog is dismissed but kept in dialogHost, so
      // onActivityCreated can show it again.
      if (activity.isChangingConfigurations() && dialogHost.ready) {
        Dialog dialog = dialogHost.romStateB;
        if (dialog != null) {
          dialog.dismiss();
          return;
        }
      }

      // Reached when the activity is finishing, or when the host is not ready or has no dialog.
      zzg error = new zzg(3, "Activity is destroyed.");

      Dialog dialog = dialogHost.romStateB;
      if (dialog != null) {
        dialog.dismiss();
        dialogHost.romStateB = null;
      }

      dialogHost.longParser.activity = null;

      DialogActivityCallbacks data = (DialogActivityCallbacks) dialogHost.callbacks.getAndSet(null);
      if (data != null) {
        data.dialogHost.application.unregisterActivityLifecycleCallbacks(data);
      }

      // getAndSet delivers the error at most once, even if teardown runs again.
      ResultCallback pending = (ResultCallback) dialogHost.pendingResult.getAndSet(null);
      if (pending != null) {
        pending.onResult(error.WWWW̏WWWWβ̏());
        return;
      }
    }
  }

  /**
   * The remaining lifecycle events need no handling.
   */
  @Override
  public final void onActivityStarted(Activity activity) {}

  @Override
  public final void onActivityResumed(Activity activity) {}

  @Override
  public final void onActivityPaused(Activity activity) {}

  @Override
  public final void onActivityStopped(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
