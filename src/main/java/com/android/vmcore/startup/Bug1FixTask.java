/*
 * Optional startup step that deletes one file under config.serverUrl, named by a decrypted string.
 * It reports no error message or code. Its result is exactly the boolean
 * FileDeleteUtils.deleteFile returns.
 */
package com.android.vmcore.startup;

import android.app.Application;
import com.android.vmcore.IVMStartupTask;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.android.vmcore.utils.FileDeleteUtils;

import strings.StringDecryptor;

import java.io.File;

/**
 * Bug fix task, removes a file under the server directory
 */
public class Bug1FixTask implements IVMStartupTask {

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
        // Whether an already missing file counts as success is decided by deleteFile, since its
        // result is passed through unchanged.
        return FileDeleteUtils.deleteFile(file);
    }

}
