// Stand-in for Play Core in-app review: a failed review request with its ReviewErrorCode.
package com.google.android.play.core.review;

import java.util.Locale;

public class ReviewException extends Exception {
    private final int errorCode;

    public ReviewException(int errorCode, String message) {
        super(String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode, message));
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
}
