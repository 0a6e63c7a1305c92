// Stand-in for FirebaseUI's IdpResponse (relocated to com.android.ui.auth): the sign-in flow's answer in a result Intent.
package com.android.ui.auth;

import android.content.Intent;

import java.io.Serializable;

public class IdpResponse implements Serializable {
    public static final String EXTRA = "extra_idp_response";

    /** fromResultIntent: the response the sign-in screen put in its result, or null. */
    public static IdpResponse WWWWo̐WWWWoȄ̐(Intent intent) {
        return intent == null ? null : (IdpResponse) intent.getSerializableExtra(EXTRA);
    }
}
