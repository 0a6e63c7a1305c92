// Stand-in for FirebaseUI's KickoffActivity (relocated to com.android.ui.auth): the sign-in flow's first screen.
// The sign-in service here is local (see AuthUI): the screen asks for one e-mail address and, on "Continue", signs in
// the local account for it and finishes RESULT_OK with its IdpResponse; an empty address (or Back) ends cancelled.
package com.android.ui.auth;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.auth.AppUser;
import com.android.ui.auth.ui.HelperActivityBase;

public class KickoffActivity extends HelperActivityBase {
    /** The e-mail field and the button that goes on. */
    public EditText emailField;
    public Button continueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emailField = new EditText(this);
        emailField.setHint("E-mail");
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        continueButton = new Button(this);
        continueButton.setText("Continue");
        continueButton.setOnClickListener(v -> signIn(emailField.getText().toString()));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(emailField);
        layout.addView(continueButton);
        setContentView(layout);
        setResult(RESULT_CANCELED);
    }

    private void signIn(String email) {
        if (email.trim().isEmpty()) {
            finishWithResult(RESULT_CANCELED, null);
            return;
        }
        AppUser user = AuthUI.getInstance().signInWithEmail(email);
        finishWithResult(RESULT_OK, IdpResponse.forUser(user));
    }
}
