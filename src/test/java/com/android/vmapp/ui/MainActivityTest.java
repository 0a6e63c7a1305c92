/*
 * Covers MainActivity's start from end to end. answerEula takes the EULA request MainActivity
 * starts for a result and runs it through a real EulaActivity. It clicks the dialog's button and
 * feeds the result back to MainActivity, so each test sees the app's real reaction to accepting or
 * declining. Stored preferences persist within a test, which lets one test start a second
 * MainActivity as the next start. The hiddenDefault rule and the @After method undo the state that
 * outlives a test.
 */
package com.android.vmapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.vmapp.HiddenConfigDefault;
import com.android.vmapp.billing.BillingManager;
import com.android.vmapp.ui.billing.BillingActivity;
import com.android.vmapp.ui.eula.EulaActivity;
import com.android.vmapp.ui.foryou.YouFragment;
import com.google.android.gms.internal.ads.s6_2;
import com.clone.android.dual.space.R;
import com.google.android.material.navigation.NavigationBarView;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import prefs.Settings;

/** The start: the EULA gate of a first start, the main screen with its two tabs, and the next start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Restores the app's own Remote Config default after each test that calls hiddenDefault.set.
     */
    @Rule
    public final HiddenConfigDefault hiddenDefault = new HiddenConfigDefault();

    /**
     * The YouFragment instances stay alive after a test, so their listener entries must be removed
     * from the session's list or they would still be registered in later tests.
     */
    @After
    public void takeTheTabsOffTheSession() {
        ((List<?>) s6_2.WWَWWَཻ.WWWWo̐WWWWoȄ̐).removeIf(listener -> listener instanceof YouFragment); // the tabs stay alive
    }

    private static void idle() { Shadows.shadowOf(Looper.getMainLooper()).idle(); }

    /** Answers MainActivity's EULA request as a user would, through the real EulaActivity, and hands the result back. */
    private static void answerEula(MainActivity main, int button) {
        // MainActivity must have started the EULA for a result; a null request fails this with the
        // message below.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the first start shows the EULA", request);
        assertEquals(EulaActivity.class.getName(), request.intent.getComponent().getClassName());
        EulaActivity eula = Robolectric.buildActivity(EulaActivity.class, request.intent).setup().get();
        idle();
        for (Fragment f : eula.getSupportFragmentManager().getFragments()) {
            // Clicks the chosen button on every dialog fragment EulaActivity shows.
            if (f instanceof DialogFragment) ((AlertDialog) ((DialogFragment) f).requireDialog()).getButton(button).performClick();
        }
        idle();
        ShadowActivity eulaShadow = Shadows.shadowOf(eula);
        // Returns EulaActivity's result code and intent to main as the answer to its request, then
        // idles so main can react.
        Shadows.shadowOf(main).receiveResult(request.intent, eulaShadow.getResultCode(), eulaShadow.getResultIntent());
        idle();
    }

    @Test
    public void firstStartAcceptShowsTheMainScreenAndTheNextStartSkipsTheEula() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        answerEula(main, DialogInterface.BUTTON_POSITIVE);
        assertFalse(main.isFinishing());
        assertTrue(Settings.prefs.getBoolean(Settings.eulaKey, false));
        NavigationBarView bar = main.findViewById(R.id.nav_bar);
        // The bottom bar holds exactly two tabs, and the app opens on the VM tab.
        assertEquals(2, bar.getMenu().size());
        assertEquals(R.id.vm_fragment, main.navController.getCurrentDestination().getId());
        // Billing is already connected once the start-up checks have run.
        assertTrue("startup checks connect billing", BillingManager.instance.getBillingClient().isReady());
        bar.setSelectedItemId(R.id.you_fragment);
        idle();
        assertEquals(R.id.you_fragment, main.navController.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.settings).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.about).getVisibility());

        // A second MainActivity in the same test sees the EULA flag stored above. The loop drains
        // every activity started for a result and fails if any of them is EulaActivity; requests
        // without a component are compared as null.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        for (ShadowActivity.IntentForResult r; (r = Shadows.shadowOf(next).getNextStartedActivityForResult()) != null; ) {
            assertFalse("no EULA on the next start", EulaActivity.class.getName().equals(r.intent.getComponent() == null ? null : r.intent.getComponent().getClassName()));
        }
        assertEquals(R.id.vm_fragment, next.navController.getCurrentDestination().getId());
    }

    @Test
    public void declineEndsTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        answerEula(main, DialogInterface.BUTTON_NEGATIVE);
        // Declining finishes MainActivity and leaves the EULA flag unset.
        assertTrue(main.isFinishing());
        assertFalse(Settings.prefs.getBoolean(Settings.eulaKey, false));
    }

    /** The For-you tab's subscription card, shown when Remote Config turns it on, opens the billing screen. */
    @Test
    public void forYouSubscriptionCardOpensBilling() {
        // The value is set before MainActivity starts, so the For-you tab reads it when the tab is
        // built.
        hiddenDefault.set("true"); // the card's Remote Config key is a hidden string
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        answerEula(main, DialogInterface.BUTTON_POSITIVE);
        NavigationBarView bar = main.findViewById(R.id.nav_bar);
        bar.setSelectedItemId(R.id.you_fragment);
        idle();
        View card = main.findViewById(R.id.subscription_card);
        assertEquals(View.VISIBLE, card.getVisibility());
        // Drains the activities started so far, so the assertion below sees only what the card's
        // click starts.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) { }
        card.findViewById(R.id.action).performClick();
        idle();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), next.getComponent().getClassName());
    }
}
