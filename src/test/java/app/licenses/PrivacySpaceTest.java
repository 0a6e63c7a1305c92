package app.licenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.prefs.Settings2;
import com.android.vmapp.billing.BillingManager;
import com.android.vmapp.ui.vm.privacy.PrivacyMainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The privacy space: a subscription gate; its lock keeps screens out of screenshots and closes them after the lock time. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySpaceTest {
    @After
    public void tearDown() {
        Settings2.preferences.edit().clear().commit();
        LockManager.lockRequested = false;
        LockManager.privacyTaskIds.clear();
        BillingManager.instance.setCachedFreeTrial(null);
    }

    /** The settings are applied on a background thread, then on the main one. */
    private static void awaitApplied() throws InterruptedException {
        for (int i = 0; i < 100 && !LockManager.isEnabled(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LockManager.isEnabled());
    }

    @Test
    public void privacyScreensAreSecureAndCloseWhenTheLockComes() throws InterruptedException {
        Settings2.preferences.edit().putBoolean("privacy_lock", true).putInt("privacy_lock_timeout", 60)
                .putBoolean("privacy_secure_window", true).commit();
        awaitApplied();
        ActivityController<PrivacyMainActivity> privacy = Robolectric.buildActivity(PrivacyMainActivity.class).setup();
        int flags = privacy.get().getWindow().getAttributes().flags;
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, flags & WindowManager.LayoutParams.FLAG_SECURE);

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertFalse(privacy.get().isFinishing());

        // the lock time passes without interaction: the lock comes and the privacy screen closes
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(LockManager.lockRequested);
        assertTrue(privacy.get().isFinishing());

        // one opened after that long without interaction closes at once
        ActivityController<PrivacyMainActivity> late = Robolectric.buildActivity(PrivacyMainActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(late.get().isFinishing());
    }

    /** Without access (free trial over, unpaid) the privacy space asks for a subscription; cancelling closes it. */
    @Test
    public void unpaidUserIsAskedToSubscribe() {
        Settings2.prefs.edit().putLong(Settings2.startKey, SystemClock.elapsedRealtime() - 30 * 86_400_000L).commit();
        BillingManager.instance.setCachedFreeTrial(null);
        ActivityController<PrivacyMainActivity> privacy = Robolectric.buildActivity(PrivacyMainActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(privacy.get().getString(com.clone.android.dual.space.R.string.dialog_msg_require_subs),
                message.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(privacy.get().isFinishing());
    }
}
