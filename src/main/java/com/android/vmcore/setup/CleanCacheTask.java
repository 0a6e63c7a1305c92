/*
 * A non-fatal setup step that deletes one named entry under the directory in
 * instance.config.serverUrl.
 */
package com.android.vmcore.setup;

import CommandLabels.StringDecoder;

import android.app.Application;
import com.android.vmcore.IVMSetupTask;
import com.android.vmcore.VMInstance;
import com.android.vmcore.utils.FileDeleteUtils;

import java.io.File;

/**
 * <p>Deletes a cache entry inside the instance directory</p>
 */
public class CleanCacheTask implements IVMSetupTask {

    /**
     * The false here, the empty message and code 0 mark this step as one that reports no failure.
     */
    @Override
    public final boolean isFatal() {
        return false;
    }

    @Override
    public final String getMessage() {
        return "";
    }

    @Override
    public final int getErrorCode() {
        return 0;
    }

    @Override
    public final boolean execute(Application app, VMInstance instance) {
        String dir = instance.config.serverUrl;

        byte[] encoded = new byte[]{};
        byte[] key = new byte[]{};
        String child = StringDecoder.decode(encoded, key);
        // Nothing checks what the delete does, and execute returns true in every case where it
        // gets this far.
        FileDeleteUtils.delete(new File(dir, child));
        return true;
    }

    @Override
    public final String getName() {

        byte[] encoded = new byte[]{};
        byte[] key = new byte[]{};
        return StringDecoder.decode(encoded, key);
    }
}
