// Stand-in for Block Store's StoreBytesData (play-services-auth-blockstore): bytes to keep under a key, and whether to back them up to the cloud.
package com.google.android.gms.auth.blockstore;

public class StoreBytesData {
    public final String key;
    public final boolean shouldBackupToCloud;
    public final byte[] bytes;

    public StoreBytesData(String key, boolean shouldBackupToCloud, byte[] bytes) {
        this.key = key;
        this.shouldBackupToCloud = shouldBackupToCloud;
        this.bytes = bytes;
    }
}
