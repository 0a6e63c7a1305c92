package app.licenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.WindowManager;

import app.prefs.Settings2;
import com.android.vmapp.ui.vm.privacy.PrivacyMainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The privacy lock: its screens stay out of screenshots; after the lock time without interaction they close. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyLockTest {
    @After
    public void tearDown() {
        Settings2.preferences.edit().clear().commit();
        LockManager.lockRequested = false;
        LockManager.privacyTaskIds.clear();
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
}
