/*
 * A fatal setup step that asks NativeHelper to set mode 0777 on the directory named by
 * instance.config.serverUrl and everything under it, and treats any nonzero native result as
 * failure.
 */
package com.android.vmcore.setup;

import CommandLabels.StringDecoder;

import android.app.Application;
import com.android.vmcore.IVMSetupTask;
import com.android.vmcore.NativeHelper;
import com.android.vmcore.VMInstance;

/**
 * <p>Recursively sets the permissions of the instance directory
 * to 0777</p>
 */
public class ChmodFsTask implements IVMSetupTask {

    public String message;
    public int errorCode;

    @Override
    public final boolean isFatal() {
        return true;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final int getErrorCode() {
        return errorCode;
    }

    @Override
    public final boolean execute(Application app, VMInstance instance) {
        int result = NativeHelper.chmodRecursively(instance.config.serverUrl, 0777);
        // Only a nonzero result fills message and errorCode, so after success they keep whatever
        // they held before; the message ends with the raw native result, so a result of 13 appends
        // "13".
        if (result != 0) {
            byte[] encoded = new byte[]{};
            byte[] key = new byte[]{};
            message = StringDecoder.decode(encoded, key) + result;
            errorCode = 107000;
        }
        return result == 0;
    }

    @Override
    public final String getName() {

        byte[] encoded = new byte[]{};
        byte[] key = new byte[]{};
        return StringDecoder.decode(encoded, key);
    }
}
