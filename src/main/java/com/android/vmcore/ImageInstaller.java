package com.android.vmcore;

import android.net.Uri;

import java.io.FileFilter;
import java.util.ArrayList;

// 镜像安装器：把 ROM / overlay 镜像解压到虚拟机目录
public interface ImageInstaller {
    void installUris(VMConfig vmConfig, ArrayList<Uri> uris, String destDir, InstallOptions options) throws Exception;

    class InstallOptions {
        // 符号链接绝对路径的前缀目录
        public String entryPrefix;
        public FileFilter fileFilter;
        public boolean encryptionEnabled = true;
    }
}
