/*
 * Drives EulaActivity on its own. dialogOf idles the main looper and returns the AlertDialog held
 * by the activity's dialog fragment. The tests then click accept or decline and check three
 * things: the stored flag, the result code, and that the activity finishes. A third test stores
 * the flag before the activity starts.
 */
package com.android.vmapp.ui.eula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import prefs.Settings;

/** The EULA gate: accepting stores the flag and returns RESULT_OK, declining returns RESULT_CANCELED. */
@RunWith(RobolectricTestRunner.class)
public class EulaActivityTest {
    /**
     * Idling first lets the fragment transaction run, so the dialog fragment is attached before
     * the search. If no dialog fragment is found, the helper fails with an AssertionError.
     */
    private static AlertDialog dialogOf(EulaActivity activity) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (AlertDialog) ((DialogFragment) f).requireDialog();
        }
        throw new AssertionError("no EULA dialog shown");
    }

    @Test
    public void acceptStoresTheFlagAndReturnsOk() {
        EulaActivity activity = Robolectric.buildActivity(EulaActivity.class).setup().get();
        // The flag starts unset in this test, so the true read after the click can only come from
        // accepting.
        assertFalse(Settings.prefs.getBoolean(Settings.eulaKey, false));
        dialogOf(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Settings.prefs.getBoolean(Settings.eulaKey, false));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void declineLeavesTheFlagAndReturnsCanceled() {
        EulaActivity activity = Robolectric.buildActivity(EulaActivity.class).setup().get();
        dialogOf(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Declining stores nothing; the default false is still returned.
        assertFalse(Settings.prefs.getBoolean(Settings.eulaKey, false));
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acceptedBeforeFinishesAtOnceWithOk() {
        // get() creates the activity without running its lifecycle. That lets the flag be stored
        // before setup() runs onCreate.
        ActivityController<EulaActivity> controller = Robolectric.buildActivity(EulaActivity.class);
        controller.get();
        Settings.prefs.edit().putBoolean(Settings.eulaKey, true).commit();
        EulaActivity activity = controller.setup().get();
        // With the flag already set, the activity returns RESULT_OK and finishes without any
        // click.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
