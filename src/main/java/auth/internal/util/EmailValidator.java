/*
 * Checks the form of an e-mail address (DefaultAdditionalUserInfo's check).
 */
package auth.internal.util;

import android.util.Patterns;

public final class EmailValidator {
    private EmailValidator() {}

    public static boolean checkEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
