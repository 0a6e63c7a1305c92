package activation;

import android.app.Activity;
import android.content.DialogInterface;

import app.signin2.AuthIntentFactory;

// MainActivity's dialog buttons: 0 = activate now (the ADB activation tutorial screen), 1 = sign in (login guide).
// The tutorial screen is not in the build yet, so "activate now" only closes its dialog.
public final class ActivityDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityDialogListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 1) activity.startActivity(AuthIntentFactory.buildIntent());
    }
}
