/*
 * Drives Google sign-in from the login guide's "Sign in" button through to a cancelled result. The
 * test wraps an ActivityDialogListener in its own dialog and clicks that dialog's positive button.
 * It then reads the KickoffActivity intent that MainActivity started and checks the flow
 * parameters it carries. Finally it runs KickoffActivity on that same intent and checks that the
 * result and the auth state show no session.
 */
package app.signin2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.android.ui.auth.AuthUI;
import com.android.ui.auth.KickoffActivity;
import com.android.ui.auth.data.model.FlowParameters;
import com.android.ui.auth.ui.HelperActivityBase;
import com.android.vmapp.ui.MainActivity;
import com.clone.android.dual.space.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.ads.SessionHolder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import activation.ActivityDialogListener;
import prefs.Settings;

/** The login guide's "Sign in" starts the Google sign-in flow; left with an empty address it ends cancelled and the user stays signed out. */
@RunWith(RobolectricTestRunner.class)
public class LoginGuideSignInTest {
    @Test
    public void signInFromTheLoginGuideStartsTheFlowAndCancelledLeavesTheUserSignedOut() {
        // With the EULA flag already stored, MainActivity starts straight into its main screen
        // instead of asking for the EULA.
        Settings.prefs.edit().putBoolean(Settings.eulaKey, true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Drains every activity started during set-up, so the next getNextStartedActivity returns
        // only what the click below starts.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {}

        // Clicking the positive button runs ActivityDialogListener with main and 1. Idling
        // afterwards lets any work that listener posts to the main thread reach startActivity.
        new MaterialAlertDialogBuilder(main).setPositiveButton(R.string.account_sign_in_title, new ActivityDialogListener(main, 1))
                .show().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // If the click started nothing, signIn is null and the next line fails with a
        // NullPointerException rather than an assertion.
        Intent signIn = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(KickoffActivity.class.getName(), signIn.getComponent().getClassName());
        FlowParameters flow = signIn.getParcelableExtra(HelperActivityBase.EXTRA_FLOW_PARAMS);
        // Exactly one provider is configured, and it must be Google.
        assertEquals(1, flow.providers.size());
        AuthUI.IdpConfig google = flow.providers.get(0);
        assertEquals("google.com", google.providerId);
        // The Google options must request an ID token for the client id held in the
        // default_web_client_id resource.
        GoogleSignInOptions options = google.params.getParcelable("");
        assertTrue("asks for an ID token", options.idTokenRequested);
        assertEquals(main.getString(R.string.default_web_client_id), options.WWWWၗWWWW३ၗ);

        // KickoffActivity receives the same intent MainActivity sent, so it runs with the flow
        // parameters checked above.
        KickoffActivity kickoff = Robolectric.buildActivity(KickoffActivity.class, signIn).setup().get();
        kickoff.continueButton.performClick();
        assertTrue(kickoff.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(kickoff).getResultCode());
        // After cancelling, no current user is published and AuthUI holds no session.
        assertNull(SessionHolder.currentUser.getValue());
        assertFalse(AuthUI.getInstance().getHasSession());
    }
}
