// Stand-in for the ADB module (libadb), not served by any registry: thrown when the ADB key store fails.
package com.android.libadb.core;

public class AdbKeyException extends Exception {
    public AdbKeyException(Throwable cause) {
        super(cause);
    }
}
