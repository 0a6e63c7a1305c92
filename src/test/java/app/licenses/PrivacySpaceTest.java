/*
 * Runs PrivacyMainActivity under Robolectric against the app's static settings, lock and billing
 * state. One test sets the lock options and advances the main looper's clock past the lock time.
 * One moves the start time back so the subscription dialog appears. One drags the first of two
 * hidden VM cards and waits for the saved order.
 */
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.backup2.VmCacheManager;
import app.prefs.Settings2;
import app.vm.ui.CardDragCallback;
import app.vm.ui.VMEventListener;
import com.android.vmapp.billing.BillingManager;
import com.android.vmapp.ui.vm.privacy.PrivacyMainActivity;
import com.android.vmcore.VMManager;
import com.android.vmcore.VMResConfig;
import com.clone.android.dual.space.R;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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
    /**
     * All the state touched here is static and outlives a test in the same runner, so it is reset
     * after every test. The cache collections are cleared while holding their own monitors, as the
     * drag test does when it fills them.
     */
    @After
    public void tearDown() {
        Settings2.preferences.edit().clear().commit();
        LockManager.lockRequested = false;
        LockManager.privacyTaskIds.clear();
        BillingManager.instance.setCachedFreeTrial(null);
        synchronized (VmCacheManager.deletedVms) {
            VmCacheManager.deletedVms.clear();
        }
        synchronized (VmCacheManager.cachedIds) {
            VmCacheManager.cachedIds.clear();
        }
        VMManager.reset();
    }

    /** The settings are applied on a background thread, then on the main one. */
    private static void awaitApplied() throws InterruptedException {
        // Polls at most 100 times with 20 ms sleeps, about two seconds, idling the main looper
        // each round so the main-thread half of the apply can run. The final idle and assert stop
        // the test here if the lock never turns on.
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
        // Masking with FLAG_SECURE keeps only that bit, so the check passes whatever other window
        // flags are set.
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, flags & WindowManager.LayoutParams.FLAG_SECURE);

        // 50 s of simulated time without input is less than the 60 s lock time, so the screen
        // stays open.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertFalse(privacy.get().isFinishing());

        // the lock time passes without interaction: the lock comes and the privacy screen closes
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // 50 + 11 = 61 s is past the 60 s limit, so the lock request is set and the open screen is
        // finishing.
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
        // 30 × 86,400,000 ms is 30 days, so the start time lies 30 days before now on the
        // elapsed-realtime clock and the trial counts as over.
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

    /** Dragging a hidden VM's card past the other's puts the privacy list in the new order. */
    @Test
    public void draggedPrivacyCardsKeepTheirNewOrder() throws Exception {
        // A start time of now puts the user inside the trial, so no subscription dialog blocks the
        // list.
        Settings2.prefs.edit().putLong(Settings2.startKey, SystemClock.elapsedRealtime()).commit();
        BillingManager.instance.setCachedFreeTrial(null);
        VMResConfig screen = new VMResConfig();
        screen.width = 720;
        screen.height = 1280;
        screen.dpi = 320;
        // Both VMs share one 720×1280, 320 dpi screen; only their ids are kept.
        int a = VMManager.getInstance().createVM(null, screen, "A").config.id;
        int b = VMManager.getInstance().createVM(null, screen, "B").config.id;
        // Adding both ids to deletedVms, a before b, puts them in the hidden list, and saveIds
        // persists that list; runBlocking waits until the save ends.
        synchronized (VmCacheManager.deletedVms) {
            VmCacheManager.deletedVms.addAll(List.of(a, b));
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                VmCacheManager.INSTANCE.saveIds(VmCacheManager.deletedVms, VMManager.getInstance().getInstances(), c));

        PrivacyMainActivity privacy = Robolectric.buildActivity(PrivacyMainActivity.class).setup().get();
        RecyclerView cards = privacy.findViewById(R.id.recyclerview);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Shadows.shadowOf(privacy).clickMenuItem(R.id.layout_mode); // the grid shows both cards
        // The layout switch and the loading of both cards happen later on the main looper, so the
        // loop polls up to 100 rounds for a grid that holds both cards.
        for (int i = 0; i < 100 && !(cards.getLayoutManager() instanceof GridLayoutManager
                && cards.getAdapter().getItemCount() == 2); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Lays the list out at 720×1280 so that view holders exist for positions 0 and 1.
        cards.measure(0, 0);
        cards.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder first = cards.findViewHolderForAdapterPosition(0);
        // The drag callback reports to the list's fragment, found in the container, just as the
        // list's own drag handling would.
        CardDragCallback drag = new CardDragCallback((VMEventListener)
                privacy.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        // onMove moves the first card to the second card's place, and clearView ends the drag; the
        // test then waits for the new order.
        drag.onMove(cards, first, cards.findViewHolderForAdapterPosition(1));
        drag.clearView(cards, first);

        // The test sleeps without idling the main looper, so the new order must come from another
        // thread; the loop polls about two seconds for [b, a].
        for (int i = 0; i < 100 && !VmCacheManager.deletedVms.equals(List.of(b, a)); i++) {
            Thread.sleep(20);
        }
        assertEquals(List.of(b, a), VmCacheManager.deletedVms); // its file's name is hidden (README)
    }
}
