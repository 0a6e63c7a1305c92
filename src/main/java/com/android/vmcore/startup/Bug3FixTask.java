/*
 * Optional startup step that ensures a file named by a decrypted string exists under
 * config.serverUrl. When the file is absent, it passes the file, a second decrypted string and
 * false to a helper. An existing file is left untouched, and the task returns true whenever it
 * completes.
 */
package com.android.vmcore.startup;

import android.app.Application;
import com.android.vmcore.IVMStartupTask;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2;

import strings.StringDecryptor;

import java.io.File;

/**
 * Bug fix task, creates a file under the server directory if it is missing
 */
public class Bug3FixTask implements IVMStartupTask {

    @Override
    public final String getName() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public final boolean isRequired() {
        return false;
    }

    @Override
    public final String getErrorMessage() {
        return "";
    }

    @Override
    public final int getErrorCode() {
        return 0;
    }

    @Override
    public final boolean execute(final Application app, final VMInstance instance) {
        VMConfig config = instance.config;
        File file = new File(config.serverUrl, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!file.exists()) {
            // The helper's return value is discarded, so this call cannot turn the task's result
            // to false.
            WWu64eWWuf7bu64e_2.WWWoၙWWWo੮ၙ(file, StringDecryptor.decrypt(new byte[]{119}, new byte[]{}), false);
        }
        return true;
    }

}
