// Stand-in for the ADB module (libadb), not served by any registry: thrown when the pairing code is refused.
package com.android.libadb.core;

public class AdbInvalidPairingCodeException extends Exception {
}
