/*
 * Computes once, at class load, whether a class named by a decoded string can be loaded, and
 * exposes that as isAvailable. Three names are tried with Class.forName; only the second result is
 * kept, and a missing class is caught rather than thrown.
 */
package app.session;

import app.licenses.StringDecoder;
import app.signin.bridge.StringCipher;

public abstract class EmulatorDetector {

    public static final boolean isAvailable;

    static {
        boolean z = false;
        StringCipher.INSTANCE.getClass();
        String firstClassName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            Class.forName(firstClassName);
        } catch (ClassNotFoundException unused) {
            // class not present
        }
        String secondClassName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            Class.forName(secondClassName);
            // Reached only when forName succeeded, so isAvailable is true exactly when that class
            // exists.
            z = true;
        } catch (ClassNotFoundException unused) {
            // class not present
        }
        isAvailable = z;
        String thirdClassName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            Class.forName(thirdClassName);
        } catch (ClassNotFoundException unused) {
            // class not present
        }
    }
}
