package model;

/** An auth server error: its numeric code (170xx) and optional detail. */
public class AuthError {
    public final int code;
    public final String message;

    public AuthError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
