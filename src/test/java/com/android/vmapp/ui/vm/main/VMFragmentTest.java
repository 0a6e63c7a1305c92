/*
 * Checks the VM tab fragment inside a bare AppCompatActivity. It covers the empty card shown until
 * VMManager creates a VM, the live-preview menu item's access check and toggle, and the pull on
 * the list's top edge that opens the privacy space. Each test builds a fresh host through showTab.
 * tearDown resets the VM manager and the cached free trial, both static and shared across tests.
 */
package com.android.vmapp.ui.vm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EdgeEffect;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.Settings2;
import app.vm.ui.FragmentEdgeEffectFactory;
import com.android.vmapp.billing.BillingManager;
import com.android.vmapp.ui.billing.BillingActivity;
import com.android.vmapp.ui.vm.privacy.PrivacyMainActivity;
import com.android.vmcore.VMManager;
import com.android.vmcore.VMResConfig;
import com.clone.android.dual.space.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The VM tab shows its empty card while there is no VM, and a card with the VM's name once one is created. */
@RunWith(RobolectricTestRunner.class)
public class VMFragmentTest {
    @After
    public void tearDown() {
        VMManager.reset();
        BillingManager.instance.setCachedFreeTrial(null);
    }

    /**
     * Adds the fragment with commitNow and idles the looper so its views and first list data are
     * in place when it returns.
     */
    private static VMFragment showTab() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VMFragment fragment = new VMFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void showsTheEmptyCardThenTheCreatedVm() {
        VMFragment fragment = showTab();
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());
        assertEquals(0, fragment.recyclerView.getChildCount());

        // Gives the new VM a 720×1280 screen at 320 dpi; the looper is idled after createVM so the
        // list can update before the checks.
        VMResConfig screen = new VMResConfig();
        screen.width = 720;
        screen.height = 1280;
        screen.dpi = 320;
        VMManager.getInstance().createVM(null, screen, "Work");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, fragment.emptyView.getVisibility());
        TextView title = fragment.recyclerView.getChildAt(0).findViewById(R.id.title);
        assertEquals("Work", title.getText().toString());
    }

    /** The tab's "Live preview" item: an unpaid user gets the billing screen; one with access (the free trial) turns previews on and off, keeping the touch mode. */
    @Test
    public void livePreviewNeedsAccess() {
        // the free trial is over and the billing stand-in answers unpaid
        Settings2.prefs.edit().putLong(Settings2.startKey, SystemClock.elapsedRealtime() - 30 * 86_400_000L).commit();
        // Cleared so that no trial result cached before the start time was moved 30 days back is
        // reused.
        BillingManager.instance.setCachedFreeTrial(null);
        VMFragment unpaid = showTab();
        unpaid.getCategory().performIdentifierAction(R.id.preview, 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent next = Shadows.shadowOf(unpaid.requireActivity()).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), next.getComponent().getClassName());
        // The unpaid click only opens BillingActivity; the view model's showAds stays false.
        assertFalse(unpaid.getViewModel().uiState.getValue().showAds);

        // A start time of now puts the user inside the free trial.
        Settings2.prefs.edit().putLong(Settings2.startKey, SystemClock.elapsedRealtime()).commit();
        BillingManager.instance.setCachedFreeTrial(null);
        VMFragment fragment = showTab();
        // Touch mode is set first so the test can check that toggling preview keeps it: viewCount
        // stays 1 afterwards.
        fragment.getCategory().performIdentifierAction(R.id.touch_mode, 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        fragment.getCategory().performIdentifierAction(R.id.preview, 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.getViewModel().uiState.getValue().showAds);
        assertEquals("the touch mode stays", 1, fragment.getViewModel().uiState.getValue().viewCount);
        assertTrue(fragment.getCategory().findItem(R.id.preview).isChecked());
        // A second preview action turns it back off and unchecks the item.
        fragment.getCategory().performIdentifierAction(R.id.preview, 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.getCategory().findItem(R.id.preview).isChecked());
    }

    /** Pulling the VM list down past half its header and letting go opens the privacy space; a short pull opens nothing. */
    @Test
    public void pullDownOpensThePrivacySpace() {
        VMFragment fragment = showTab();
        RecyclerView list = fragment.recyclerView;
        // Creates the top-edge effect from the list's own factory, the one the fragment watches
        // for the pull.
        EdgeEffect top = ((FragmentEdgeEffectFactory) list.getEdgeEffectFactory())
                .createEdgeEffect(list, RecyclerView.EdgeEffectFactory.DIRECTION_TOP);
        // A 0.05 pull is too short, so after 3 s of looper time no activity has started.
        top.onPull(0.05f);
        top.onRelease();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(Shadows.shadowOf(fragment.requireActivity()).getNextStartedActivity());

        // A 0.2 pull passes the threshold: the privacy screen starts and the privacy view is
        // hidden again.
        top.onPull(0.2f);
        top.onRelease();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = Shadows.shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(PrivacyMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(View.GONE, fragment.privacyView.getVisibility());
    }
}
