/*
 * Drives MainActivity's For-you tab under Robolectric. Each test selects the tab through showTab,
 * clicks the account header or an entry, then checks the activity that was started or the text
 * that is shown. Sign-in is simulated in three steps: build the KickoffActivity that the header
 * starts, fill in its email, and feed its recorded result back to MainActivity. Account options
 * are picked from the dialog list that the signed-in header opens. The signed-in user is read from
 * a static field reached through s6_2, and the @After hook resets that state so every test starts
 * signed out.
 */
package com.android.vmapp.ui.foryou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.auth.AppUser;
import com.android.libadb.ui.AdbActivationMethodActivity;
import com.android.ui.auth.AuthManager;
import com.android.ui.auth.KickoffActivity;
import com.android.vmapp.ui.MainActivity;
import com.android.vmapp.ui.about.AboutActivity;
import com.clone.android.dual.space.R;
import com.google.android.gms.internal.ads.s6_2;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.navigation.NavigationBarView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import prefs.Settings;

/** The For-you tab: signing in from the account header, the signed-in account's options, the ADB and rating entries. */
@RunWith(RobolectricTestRunner.class)
public class YouFragmentTest {
    /**
     * Runs the tasks queued on the main looper, so posted UI work such as fragment transactions,
     * dialog clicks and header updates has run before the next assertion.
     */
    private static void idle() { Shadows.shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Runs after each test. It drops YouFragment entries from the static listener list that s6_2
     * holds, then signs the account out, so the next test's header starts on the sign-in subtitle.
     */
    @After
    public void signOut() {
        ((List<?>) s6_2.WWَWWَཻ.WWWWo̐WWWWoȄ̐).removeIf(listener -> listener instanceof YouFragment); // the tabs stay alive
        AuthManager.getInstance().signOut(null);
    }

    private static MainActivity showTab() {
        // commit() writes the EULA flag synchronously, so it is already stored when MainActivity
        // is built on the next line.
        Settings.prefs.edit().putBoolean(Settings.eulaKey, true).commit();
        // setup() takes the activity through create, start, resume and visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((NavigationBarView) main.findViewById(R.id.nav_bar)).setSelectedItemId(R.id.you_fragment);
        // Lets the tab switch requested by setSelectedItemId finish before the tab's views are
        // used.
        idle();
        // getNextStartedActivity removes each intent as it returns it, so this loop drains every
        // start queued so far; a test's later read then sees only what its own click started.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) { }
        return main;
    }

    /** Clicks the header; signed out, enters [email] in the sign-in screen it opens and hands its result back. */
    private static void signIn(MainActivity main, String email) {
        main.findViewById(R.id.account_header).performClick();
        idle();
        // Pops the request the header made. Its intent is used twice: to build the sign-in screen
        // and to match the result back to it.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(KickoffActivity.class.getName(), request.intent.getComponent().getClassName());
        KickoffActivity kickoff = Robolectric.buildActivity(KickoffActivity.class, request.intent).setup().get();
        kickoff.emailField.setText(email);
        kickoff.continueButton.performClick();
        ShadowActivity result = Shadows.shadowOf(kickoff);
        // Hands the kickoff's recorded result code and intent to MainActivity as the answer to
        // that request, as the system would when the sign-in screen finishes.
        Shadows.shadowOf(main).receiveResult(request.intent, result.getResultCode(), result.getResultIntent());
        idle();
    }

    /** Picks [row] of the signed-in header's account options and confirms its dialog. */
    private static void accountOption(MainActivity main, int row) {
        main.findViewById(R.id.account_header).performClick();
        idle();
        // The options list is located with findList, a search of the dialog's decor view.
        ListView options = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The row is passed as both position and id; the test uses row 0 to sign out and row 1 to
        // delete the account.
        options.performItemClick(options.getChildAt(row), row, row);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The option's work completes asynchronously, so this polls up to 100 times, 20 ms apart
        // (about two seconds), until the static user field clears. If it never clears, the
        // caller's assertNull reports it.
        for (int i = 0; i < 100 && s6_2.WWَWWَཻ.WWWWآWWWWȫآ != null; i++) { idle(); sleep(); }
        idle();
    }

    /**
     * Depth-first search that returns the first ListView in the tree rooted at view, or null. The
     * loop condition re-checks the type, so a non-group view ends the loop at once.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    private static void sleep() {
        // Interruption is rethrown unchecked, so the polling loop's callers need not declare
        // InterruptedException.
        try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    @Test
    public void headerSignsInAnAccountWhoseOptionsSignOutAndDeleteIt() {
        MainActivity main = showTab();
        TextView subtitle = main.findViewById(R.id.account_header).findViewById(R.id.subtitle);
        // While signed out, the header's subtitle is the sign-in prompt.
        assertEquals(main.getString(R.string.account_sign_in_subtitle), subtitle.getText().toString());

        signIn(main, "Ann@Example.org");
        assertEquals("ann@example.org", subtitle.getText().toString());
        AppUser user = (AppUser) s6_2.WWَWWَཻ.WWWWآWWWWȫآ;
        // The stored user's access token equals AuthManager.localToken for the lowercased address.
        assertEquals(AuthManager.localToken("ann@example.org"), user.getAccessToken());

        accountOption(main, 0); // sign out
        assertNull(s6_2.WWَWWَཻ.WWWWآWWWWȫآ);
        assertEquals(main.getString(R.string.account_sign_in_subtitle), subtitle.getText().toString());

        // Signs back in with the lowercase form; row 1 of the options then removes the account.
        signIn(main, "ann@example.org");
        assertNotNull(s6_2.WWَWWَཻ.WWWWآWWWWȫآ);
        accountOption(main, 1); // delete the account
        assertNull(s6_2.WWَWWَཻ.WWWWآWWWWȫآ);
        assertEquals(main.getString(R.string.account_sign_in_subtitle), subtitle.getText().toString());
    }

    @Test
    public void adbEntryOpensTheAdbModule() {
        MainActivity main = showTab();
        // The click starts the activity directly, so the intent can be read without idling the
        // looper.
        main.findViewById(R.id.adb_activate).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(AdbActivationMethodActivity.class.getName(), next.getComponent().getClassName());
    }

    /** No Play Store here: the review request fails and the tab opens the app's store page instead. */
    @Test
    public void ratingEntryRunsTheReviewFlow() {
        MainActivity main = showTab();
        main.findViewById(R.id.rating).performClick();
        // The review request fails asynchronously; the fallback store-page start is only recorded
        // after the looper runs.
        idle();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(main.getPackageName(), next.getDataString()); // the store URI's prefix is a hidden string
    }

    /** About → open-source licences: the licence screen's list is its content, which the app wraps under its toolbar. */
    @Test
    public void aboutOpensTheLicenceScreen() {
        MainActivity main = showTab();
        main.findViewById(R.id.about).performClick();
        // The About screen is built from the intent MainActivity started, so it receives that
        // intent's extras.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        about.findViewById(R.id.oss).performClick();
        ActivityController<OssLicensesMenuActivity> licences =
                Robolectric.buildActivity(OssLicensesMenuActivity.class, Shadows.shadowOf(about).getNextStartedActivity()).create();
        // without content the wrapping is retried on every pass of the main looper, for ever
        assertNotNull(((ViewGroup) licences.get().findViewById(android.R.id.content)).getChildAt(0));
        // Only create() has run before the content check; the remaining lifecycle steps follow
        // once content is known to exist.
        licences.start().resume().visible();
        idle();
        // The wrapped toolbar carries the app's own licence title.
        assertEquals(main.getString(R.string.about_oss_title), licences.get().getSupportActionBar().getTitle().toString());
    }
}
