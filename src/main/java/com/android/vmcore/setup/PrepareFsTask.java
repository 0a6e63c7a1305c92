/*
 * Required setup step that prepares the filesystem for a VM instance from its config. execute may
 * first apply recursive 0777 permissions to config.serverUrl through native code, then runs a
 * check on a path built from config.cacheDir. On failure it records a message and code 104000,
 * which the runner reads back through the getters.
 */
package com.android.vmcore.setup;

import android.app.Application;
import com.android.vmcore.IVMSetupTask;
import com.android.vmcore.NativeHelper;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.blankj.utilcode.util.WWWWou310WWWWou204u310_2;

import strings.StringDecryptor;

/**
 * 准备文件系统
 */
public class PrepareFsTask implements IVMSetupTask {

    /**
     * These fields are set only by execute on failure and are left unchanged on success, so a
     * later success keeps any earlier failure's values.
     */
    public String errorMessage;
    public int errorCode;

    @Override
    public final String getName() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public final boolean isRequired() {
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
        // The permission change happens only when this helper accepts serverUrl. Otherwise the
        // step goes straight to the cacheDir check.
        if (WWWWou310WWWWou204u310_2.WoڄWoᄴڄ(config.serverUrl)) {
            // 0777 is octal and grants read, write and execute to owner, group and others. A
            // nonzero native return ends the task, with that number appended to the message.
            int ret = NativeHelper.chmodRecursively(config.serverUrl, 0777);
            if (ret != 0) {
                errorMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ret;
                errorCode = 104000;
                return false;
            }
        }
        // The result of this nested call on the cacheDir-based path becomes the task's return
        // value and decides whether code 104000 is set.
        boolean ret = WWWWou310WWWWou204u310_2.WWWWͶWWWWᆑͶ(WWWWou310WWWWou204u310_2.WWWWآWWWWȫآ(
                config.cacheDir + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        if(!ret) {
            errorMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            errorCode = 104000;
        }
        return ret;
    }

}
