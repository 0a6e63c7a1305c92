/*
 * The state of an AuthResult: still loading, succeeded, or failed (the error may ask for a resolution).
 */
package app.auth3;

public enum AuthStatus {
    SUCCESS,
    ERROR,
    LOADING
}
