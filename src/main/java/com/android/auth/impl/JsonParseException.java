package com.android.auth.impl;

/** The auth server's JSON response could not be parsed. */
public class JsonParseException extends Exception {
    public JsonParseException(String message, Throwable cause) { super(message, cause); }
}
