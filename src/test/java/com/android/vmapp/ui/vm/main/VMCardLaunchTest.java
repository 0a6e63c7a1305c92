/*
 * Drives a VM card click through a Robolectric host activity that holds a VMFragment, and checks
 * where the click leads. With access, it goes to the start screen, then the core service and the
 * display, after which the card reads running. During a backup or past the trial, the gate's
 * dialog appears instead. Tests share the host and fragment fields set by showTab, and each step
 * idles the main looper so posted work runs before the asserts. tearDown resets the static
 * singletons the tests change, so no state carries over.
 */
package com.android.vmapp.ui.vm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.ConsentHelper;
import app.ads.InterstitialAdManager;
import app.backup2.BackupRestorer;
import app.backup2.BackupStatus;
import app.backup2.BackupType;
import app.backup2.VmInstanceInfo;
import app.prefs.Settings2;

import com.android.vmapp.billing.BillingManager;
import com.android.vmapp.vm.VMCoreService;
import com.android.vmapp.vm.VMDisplayActivity;
import com.android.vmapp.vm.VMScreensTest;
import com.android.vmapp.vm.VMStartActivity0;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VMManager;
import com.clone.android.dual.space.R;
import com.google.android.gms.ads.AdActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** A VM card's click goes through VmLauncher's gate: the start screen and display for a user with access, else its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class VMCardLaunchTest {
    /**
     * Kept as a controller so a test can pause, stop and later restart the list around the start
     * and display screens.
     */
    private ActivityController<AppCompatActivity> host;
    private VMFragment fragment;

    @After
    public void tearDown() {
        VMManager.reset();
        BackupRestorer.infos.clear();
        BillingManager.instance.setCachedFreeTrial(null);
        // Sets the static flag back to false by reflection, so each test starts with ads not
        // initialised.
        ReflectionHelpers.setStaticField(ConsentHelper.class, "areAdsInitialized", false);
        InterstitialAdManager.INSTANCE.setInterstitialAd(null); // the next ad, loaded once one was watched
    }

    /**
     * Runs the tasks queued on the main looper so posted UI work is done before the caller
     * asserts.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private void showTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        fragment = new VMFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
    }

    /**
     * Scrolls first so the RecyclerView binds a holder for the position;
     * findViewHolderForAdapterPosition gives null for an unbound one, and the next line would then
     * throw.
     */
    private View card(int position) {
        fragment.recyclerView.scrollToPosition(position);
        idle();
        return fragment.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the card at [position] of the list and returns the gate's dialog (null if it showed none). */
    private AlertDialog click(int position) {
        // Cleared so that a null latest dialog means this click showed none, not that an earlier
        // click did.
        ShadowDialog.reset();
        card(position).performClick();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the body text from the platform message view id inside the AlertDialog.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void cardClickStartsTheVmToItsDisplayAndTheCardShowsItRunning() throws InterruptedException {
        VMInstance vm = VMScreensTest.startableVm("Work");
        showTab();
        assertNull("the free trial lets it through", click(0));
        // The host's first started activity must be the start screen; the host is then paused and
        // stopped as if it went to the background.
        Intent start = Shadows.shadowOf(host.get()).getNextStartedActivity();
        assertEquals(VMStartActivity0.class.getName(), start.getComponent().getClassName());
        host.pause().stop();
        // The start screen is built from the captured intent, after which the core service is
        // expected among the application's started services.
        VMStartActivity0 startScreen = Robolectric.buildActivity(VMStartActivity0.class, start).setup().get();
        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VMCoreService.class.getName(), service.getComponent().getClassName());
        // Polls up to 500 times, each idling the looper and sleeping 10 ms, so it waits about 5 s
        // at most for the start screen to finish.
        for (int i = 0; i < 500 && !startScreen.isFinishing(); i++) {
            idle();
            Thread.sleep(10);
        }
        // The message carries vm.errorCode, so a failed start reports its code.
        assertEquals("error " + vm.errorCode, 7, vm.status);
        Intent display = Shadows.shadowOf(startScreen).getNextStartedActivity();
        assertEquals(VMDisplayActivity.class.getName(), display.getComponent().getClassName());
        Robolectric.buildActivity(VMDisplayActivity.class, display).setup();

        // Restarting the host brings the list back, so the card is rebound with the VM's new
        // state.
        host.restart().start().resume(); // back to the list
        idle();
        TextView state = card(0).findViewById(R.id.subtitle);
        assertEquals(host.get().getString(R.string.vm_state_running), state.getText().toString());
    }

    @Test
    public void gateBlocksDuringABackupAndAsksAnUnpaidUserForAnAdOrAPurchase() {
        VMInstance first = VMScreensTest.startableVm("A");
        VMInstance second = VMScreensTest.startableVm("B");
        showTab();
        // A backup record for VM "A" set to RUNNING makes the gate refuse card 0 with the
        // backing-up message; infos is then cleared so later clicks reach the payment checks.
        VmInstanceInfo backup = new VmInstanceInfo("A", "", BackupType.DEFAULT, null, 0, first, null, null);
        backup.setStatus(BackupStatus.RUNNING);
        BackupRestorer.infos.put("A", backup);
        assertEquals(host.get().getString(R.string.dialog_msg_blocked_by_backing_up), message(click(0)));
        BackupRestorer.infos.clear();

        // The free trial is over and the billing stand-in answers unpaid: the first VM (by name, within the free limit)
        // may start after an ad, the second needs a purchase.
        Settings2.prefs.edit().putLong(Settings2.startKey, SystemClock.elapsedRealtime() - 30 * 86_400_000L).commit();
        // The start key was set 30 × 86,400,000 = 2,592,000,000 ms (30 days) back; the cached
        // trial is cleared so that no trial result cached before this change is reused.
        BillingManager.instance.setCachedFreeTrial(null);
        assertEquals(host.get().getString(R.string.dialog_msg_require_ads), message(click(0)));
        assertEquals(host.get().getString(R.string.dialog_msg_require_subs), message(click(1)));
        // Neither dialog starts an activity, and neither VM's status rises above zero.
        assertNull(Shadows.shadowOf(host.get()).getNextStartedActivity());
        assertTrue(first.status <= 0 && second.status <= 0);
    }

    @Test
    public void anUnpaidUserPastTheTrialStartsTheFirstVmAfterWatchingAnAd() {
        VMInstance vm = VMScreensTest.startableVm("A");
        showTab();
        // 30 × 86,400,000 ms puts the trial start 30 days back, past the free trial.
        Settings2.prefs.edit().putLong(Settings2.startKey, SystemClock.elapsedRealtime() - 30 * 86_400_000L).commit();
        BillingManager.instance.setCachedFreeTrial(null);
        ConsentHelper.INSTANCE.initializeAds(); // MainActivity does this on start
        click(0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // view ads
        idle();
        // The ad is an AdActivity started by the host; pressing its close button is what lets the
        // gate go on to the start screen.
        Intent ad = Shadows.shadowOf(host.get()).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        Robolectric.buildActivity(AdActivity.class, ad).setup().get().findViewById(android.R.id.closeButton).performClick();
        idle();
        Intent start = Shadows.shadowOf(host.get()).getNextStartedActivity();
        assertEquals(VMStartActivity0.class.getName(), start.getComponent().getClassName());
        // The start intent must carry the first VM's config id; -1 is only the fallback if the
        // extra were missing.
        assertEquals(vm.vmConfig.id, start.getIntExtra(VMStartActivity0.EXTRA_VM_ID, -1));
    }
}
