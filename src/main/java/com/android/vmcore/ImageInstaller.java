package com.android.vmcore;

import android.net.Uri;

import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/** Installs ROM and overlay images (archives named by URI) into a VM's folder. */
public interface ImageInstaller {
    void installUris(VMConfig vmConfig, ArrayList<Uri> uris, String destDir, InstallOptions options) throws Exception;

    default void install(VMConfig vmConfig, List<Uri> uris, String destDir, InstallOptions options) throws Exception {
        installUris(vmConfig, new ArrayList<>(uris), destDir, options);
    }

    default void installUriList(VMConfig vmConfig, List<Uri> uris, String destDir, InstallOptions options) throws Exception {
        install(vmConfig, uris, destDir, options);
    }

    /** entryPrefix: archive folder to extract; filter: entries to take; encryptionEnabled: images are encrypted. */
    class InstallOptions {
        public String entryPrefix;
        public FileFilter filter;
        public boolean encryptionEnabled = true;
        public String tag;
        public String targetName;
        public boolean verify = true;
        public String mode;
    }
}
