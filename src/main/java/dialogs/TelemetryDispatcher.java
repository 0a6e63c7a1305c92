/*
 * Shows a two-button agreement dialog and reports the choice through the host activity's result.
 * Both buttons go through finish(), which stores the acceptance flag only when the user accepts
 * and then closes the activity.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.clone.android.dual.space.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import prefs.Settings;

// The EULA dialog of EulaActivity: accept stores the flag and ends the activity with RESULT_OK; decline ends it cancelled.
public class TelemetryDispatcher extends DialogFragment {
    /**
     * The dialog is not cancelable, so back or an outside tap cannot dismiss it without a choice.
     */
    public TelemetryDispatcher() {
        setCancelable(false);
    }

    public void WWWWίWWWWРί(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.eula_title)
                .setMessage(R.string.eula_message)
                .setPositiveButton(R.string.eula_accept, (d, w) -> finish(true))
                .setNegativeButton(R.string.eula_decline, (d, w) -> finish(false))
                .create();
    }

    private void finish(boolean accepted) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        FragmentActivity activity = requireActivity();
        if (accepted) {
            // apply() writes to disk asynchronously, but the flag is visible in the in-memory
            // prefs at once.
            Settings.prefs.edit().putBoolean(Settings.eulaKey, true).apply();
        }
        activity.setResult(accepted ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        activity.finish();
    }
}
