/*
 * Prepares three files under the directory named by config.serverUrl while the VM starts. In
 * sandbox mode it registers three sandbox paths and installs the image from imageOptions.imageUrl
 * through ImageInstallerV1 when a file is missing or config.expectedResult does not match, then
 * sets the file permissions. Outside sandbox mode it registers watched paths when the files are
 * present and clears data through ClearAppHelper for three decoded argument pairs. A failure is
 * recorded in errorMessage for getErrorMessage.
 */
package com.android.vmcore.startup;

import android.net.Uri;
import android.util.Log;

import android.app.Application;
import com.android.vmcore.IVMStartupTask;
import com.android.vmcore.NativeHelper;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.android.vmcore.event.VMStatusEvent;
import com.android.vmcore.installer.ImageInstallerV1;
import com.android.vmcore.utils.ClearAppHelper;

import java.io.File;
import java.util.ArrayList;

import strings.StringDecoder;

public class GooglePlayTask implements IVMStartupTask {
    /**
     * Set only when start fails in sandbox mode, to the full stack trace of the caught Throwable;
     * otherwise it stays null.
     */
    public String errorMessage;

    /**
     * Runs only after a successful install, giving each of the three paths mode 0755 recursively:
     * the owner can read, write and execute, and everyone else can read and execute.
     */
    public static void chmodFiles(VMConfig vMConfig) {
        // 493 == 0755
        NativeHelper.chmodRecursively(new File(vMConfig.serverUrl, StringDecoder.decode(new byte[0], new byte[0])).getAbsolutePath(), 493);
        NativeHelper.chmodRecursively(new File(vMConfig.serverUrl, StringDecoder.decode(new byte[0], new byte[0])).getAbsolutePath(), 493);
        NativeHelper.chmodRecursively(new File(vMConfig.serverUrl, StringDecoder.decode(new byte[0], new byte[0])).getAbsolutePath(), 493);
    }

    /**
     * Uses File.exists, which is also true for a directory; the && stops at the first missing
     * path.
     */
    public static boolean filesExist(VMConfig vMConfig) {
        File firstFile = new File(vMConfig.serverUrl, StringDecoder.decode(new byte[0], new byte[0]));
        File secondFile = new File(vMConfig.serverUrl, StringDecoder.decode(new byte[0], new byte[0]));
        File thirdFile = new File(vMConfig.serverUrl, StringDecoder.decode(new byte[0], new byte[0]));
        return firstFile.exists() && secondFile.exists() && thirdFile.exists();
    }

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final String getName() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public final boolean needsRestart() {
        return false;
    }

    @Override
    public final int getErrorCode() {
        // Stays 0 even after a failure, which is reported only through start's return value and
        // errorMessage.
        return 0;
    }

    @Override
    public final boolean start(Application vMApp, VMInstance vMInstance) {
        VMConfig config = vMInstance.config;
        if (config.sandboxMode) {
            vMInstance.addSandboxPath(StringDecoder.decode(new byte[0], new byte[0]));
            vMInstance.addSandboxPath(StringDecoder.decode(new byte[0], new byte[0]));
            vMInstance.addSandboxPath(StringDecoder.decode(new byte[0], new byte[0]));
            // Reinstalls even when all three files exist if expectedResult differs from the
            // decoded value.
            if (!filesExist(config) || !StringDecoder.decode(new byte[0], new byte[0]).equals(config.expectedResult)) {
                VMStatusEvent statusEvent = new VMStatusEvent(StringDecoder.decode(new byte[0], new byte[0]));
                vMInstance.eventBus.post(statusEvent);
                try {
                    ArrayList<Uri> uriList = new ArrayList<>();
                    uriList.add(Uri.parse(config.imageOptions.imageUrl));
                    String installPath = (new File(config.serverUrl, StringDecoder.decode(new byte[0], new byte[0]))).getAbsolutePath();
                    (new ImageInstallerV1(vMApp)).installUris(config, uriList, installPath, null);
                    chmodFiles(config);
                } catch (Throwable throwable) {
                    String stackTrace = Log.getStackTraceString(throwable);
                    vMInstance.setStarted(false);
                    errorMessage = stackTrace;
                    return false;
                }
            }

            // Reached both when nothing needed installing and after a successful install.
            return true;
        } else {
            // Watched paths are added only when all three files exist, but the data clearing below
            // always runs.
            if (filesExist(config)) {
                vMInstance.addWatchedPath(StringDecoder.decode(new byte[0], new byte[0]));
                vMInstance.addWatchedPath(StringDecoder.decode(new byte[0], new byte[0]));
                vMInstance.addWatchedPath(StringDecoder.decode(new byte[0], new byte[0]));
            }

            ClearAppHelper.clearAppData(config, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            ClearAppHelper.clearAppData(config, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            ClearAppHelper.clearAppData(config, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            return true;
        }
    }
}
