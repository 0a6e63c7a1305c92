/*
 * Setup step that turns each path in config.state.pendingByRomId into a Uri and hands the list,
 * the cache directory and install options to ImageInstallerV1.installUris. Any Throwable raised
 * along the way is caught, and its stack trace becomes errorMessage with code 105000. On success
 * or failure alike, the instance's pending ids are then reset from config.state.romIds.
 */
package com.android.vmcore.setup;

import android.net.Uri;
import android.util.Log;

import android.app.Application;
import com.android.vmcore.IVMSetupTask;
import com.android.vmcore.ImageInstaller;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.android.vmcore.installer.ImageInstallerV1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import CommandLabels.StringDecoder;

public class InstallFsTask implements IVMSetupTask {
    public String errorMessage;
    public int errorCode;

    @Override
    public final String getName() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public final boolean isCritical() {
        return true;
    }

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final int getErrorCode() {
        return errorCode;
    }

    @Override
    public final boolean execute(Application app, VMInstance instance) {
        VMConfig config = instance.config;

        // A one-slot array that carries the stack trace text out of the catch block.
        final String[] imageErrors = new String[1];
        boolean result = true;

        try {
            ArrayList<Uri> uris = new ArrayList<>();
            // The Uri list keeps the iteration order of pendingByRomId.
            for (String path : config.state.pendingByRomId) {
                uris.add(Uri.parse(path));
            }

            ImageInstaller.InstallOptions options = new ImageInstaller.InstallOptions();
            options.entryPrefix = StringDecoder.decrypt(new byte[]{99, -98}, new byte[]{});
            // Throws when no image is pending
            uris.get(0);
            new ImageInstallerV1(app).installUris(config, uris,
                config.cacheDir, options);
        } catch (Throwable t) {
            // Catching Throwable turns an IndexOutOfBoundsException from an empty list into a
            // false result rather than a crash.
            imageErrors[0] = Log.getStackTraceString(t);
            result = false;
        }
        // Runs after both success and failure, so the pending set is always rebuilt from romIds,
        // and duplicate ids collapse in the HashSet.
        instance.setPendingIds(new HashSet<>(Arrays.asList(config.state.romIds)));
        if (!result) {
            errorMessage = imageErrors[0];
            errorCode = 105000;
        }
        return result;
    }
}
