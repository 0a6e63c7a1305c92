/*
 * Handles a dialog button click by opening a screen from the given activity, chosen by the kind
 * fixed at construction. Kind 0 opens the ROM screen and 1 the backup/restore screen. Kinds 2 and
 * 3 log an analytics event and then open billing, and any other value falls back to the ROM
 * screen. The clicked button index passed to onClick is ignored.
 */
package app.dialog2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.android.vmapp.ui.billing.BillingActivity;
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity;
import com.android.vmapp.ui.vm.rom.VMRomActivity;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ParametersBuilder;

import app.licenses.StringDecoder;

public final class NavClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public NavClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, VMRomActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, VMBackupRestoreActivity.class));
                break;
            case 2:
                // The event is logged with an empty parameter bundle, because nothing is added to
                // the builder before getBundle is called.
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                String eventStrCommand = StringDecoder.decode(new byte[]{}, new byte[]{});
                ParametersBuilder params = new ParametersBuilder();
                analytics.logEvent(eventStrCommand, params.getBundle());
                activity.startActivity(new Intent(activity, BillingActivity.class));
                break;
            // Case 3 repeats the steps of case 2: it logs an event, then opens billing.
            case 3:
                FirebaseAnalytics analytics_ = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                ParametersBuilder params2 = new ParametersBuilder();
                analytics_.logEvent(eventName, params2.getBundle());
                activity.startActivity(new Intent(activity, BillingActivity.class));
                break;
            // Unknown kinds, such as 4 or -1, behave like kind 0 instead of being ignored.
            default:
                activity.startActivity(new Intent(activity, VMRomActivity.class));
        }
    }
}
