package com.android.auth.internal;

/** A model could not be written to or read from its JSON form. */
public class InvalidJSONException extends RuntimeException {
    public InvalidJSONException(Throwable cause) { super(cause); }
}
