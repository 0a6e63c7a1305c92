package com.android.vmcore.startup;

import android.net.Uri;
import android.os.Build;
import android.util.Log;

import android.app.Application;
import com.android.vmcore.IVMStartupTask;
import com.android.vmcore.ImageInstaller;
import com.android.vmcore.KLog;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VmFileFilter;
import com.android.vmcore.event.VMStatusEvent;
import com.android.vmcore.installer.ImageInstallerV1;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

import fog.FogCipher;

public class Bug6FixTask implements IVMStartupTask {

    public String errorMessage;
    public int errorCode;

    public FileFilter fileFilter = new VmFileFilter(1);

    @Override
    public final String getName() {
        return FogCipher.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public final boolean isOptional() {
        return true;
    }

    @Override
    public final boolean execute(Application app, VMInstance instance) {
        final VMConfig config = instance.config;

        // decide whether the images have to be installed again
        final File markerFile = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
        if (!markerFile.exists()) {
            fileFilter = null;
        } else {
            final File requiredFile;
            if (config.romInfo.romType == 11) {
                requiredFile = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
            } else {
                requiredFile = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            if (!requiredFile.exists()) {
                fileFilter = new VmFileFilter(2);
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    return true;
                }
                final File primaryDir = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
                final File secondaryDir = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
                if (primaryDir.exists()) {
                    final File extraFile = new File(primaryDir, FogCipher.decrypt(new byte[]{}, new byte[]{}));
                    if (extraFile.exists()) {
                        return true;
                    }
                } else if (secondaryDir.exists()) {
                    final File extraFile = new File(secondaryDir, FogCipher.decrypt(new byte[]{}, new byte[]{}));
                    if (extraFile.exists()) {
                        return true;
                    }
                } else {
                    return true;
                }
            }
        }

        KLog.logInfo(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}));

        instance.eventBus.postEvent(new VMStatusEvent(FogCipher.decrypt(new byte[]{}, new byte[]{})));

        boolean success = true;
        final String[] errorMessageRef = new String[1];

        try {
            final List<Uri> imageUrlList = new ArrayList<>();
            final String[] imageUrlArray = config.romInfo.urls;
            for (String imageUrl : imageUrlArray) {
                imageUrlList.add(Uri.parse(imageUrl));
            }
            final String destDir = config.cacheDir;
            final ImageInstaller.InstallOptions options = new ImageInstaller.InstallOptions();
            options.filter = fileFilter;
            options.mode = FogCipher.decrypt(new byte[]{-115, -117}, new byte[]{});
            final Uri firstUri = imageUrlList.get(0);
            final ImageInstallerV1 installer = new ImageInstallerV1(app);
            installer.install(config, imageUrlList, destDir, options);
        } catch (Throwable throwable) {
            success = false;
            errorMessageRef[0] = Log.getStackTraceString(throwable);
        }

        if (!success) {
            this.errorMessage = errorMessageRef[0];
            this.errorCode = 114500;
        }

        KLog.logInfo(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}) + success);

        return success;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public final int getErrorCode() {
        return this.errorCode;
    }
}
