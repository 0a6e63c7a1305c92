package auth.internal.util;

import model.AuthError;

/** Told of the error an auth request ended with (null when it succeeded). */
public interface ResponseHandler {
    void handle(AuthError error);
}
