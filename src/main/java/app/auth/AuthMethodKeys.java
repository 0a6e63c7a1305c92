package app.auth;

/** The sign-in method picker's shared key holder (AuthMethodPickerActivity.keys); it holds nothing itself. */
public final class AuthMethodKeys {
}
