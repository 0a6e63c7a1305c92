// Stand-in for the ADB module's helper (libadb), not served by any registry: keeps pairings and switches on ADB in
// a VM over the device's wireless debugging, which this host lacks, so both calls fail.
package adb;

import java.io.IOException;

public final class AdbHelper {
    private static final AdbHelper INSTANCE = new AdbHelper();

    public static AdbHelper getInstance() {
        return INSTANCE;
    }

    public void savePairing(Object pairingInfo) throws IOException {
        throw new IOException("no wireless debugging");
    }

    public void activate(String target) throws IOException {
        throw new IOException("no wireless debugging");
    }
}
