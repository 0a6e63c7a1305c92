/*
 * A non-fatal setup step that removes thirteen named entries, each resolved against the directory
 * in instance.config.serverUrl, and reports success with no message and error code 0.
 */
package com.android.vmcore.setup;

import CommandLabels.StringDecoder;

import android.app.Application;
import com.android.vmcore.IVMSetupTask;
import com.android.vmcore.VMInstance;
import com.android.vmcore.utils.FileDeleteUtils;

import java.io.File;

/** <p>Deletes a fixed set of entries inside the instance
 * directory</p> */
public class CleanFsTask implements IVMSetupTask {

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

        // The names fill a fixed array of 13 and the loop below uses the same literal bound, so
        // adding or removing a name means changing the size, the assignments and the loop limit
        // together.
        String[] paths = new String[13];
        paths[0] = StringDecoder.decode(new byte[]{}, new byte[]{});
        paths[1] = StringDecoder.decode(new byte[]{}, new byte[]{});
        paths[2] = StringDecoder.decode(new byte[]{}, new byte[]{});
        paths[3] = StringDecoder.decode(new byte[]{}, new byte[]{});
        paths[4] = StringDecoder.decode(new byte[]{}, new byte[]{});
        paths[5] = StringDecoder.decode(new byte[]{}, new byte[]{});
        paths[6] = StringDecoder.decode(new byte[]{}, new byte[]{});
        paths[7] = StringDecoder.decode(new byte[]{}, new byte[]{});
        paths[8] = StringDecoder.decode(new byte[]{}, new byte[]{});
        paths[9] = StringDecoder.decode(new byte[]{}, new byte[]{});
        paths[10] = StringDecoder.decode(new byte[]{}, new byte[]{});
        paths[11] = StringDecoder.decode(new byte[]{}, new byte[]{});
        paths[12] = StringDecoder.decode(new byte[]{}, new byte[]{});
        for (int i = 0; i < 13; i++) {
            String path = paths[i];
            // The value from delete is not examined, so the loop moves on to the next name
            // whatever it reported, and execute returns true after all thirteen.
            FileDeleteUtils.delete(new File(instance.config.serverUrl, path));
        }
        return true;
    }

    @Override
    public final String getName() {
        byte[] encoded = new byte[]{};
        byte[] key = new byte[]{};
        return StringDecoder.decode(encoded, key);
    }
}
