/*
 * Setup step that, on API 29 (Q) and later or on API 22 (LOLLIPOP_MR1), takes files in the
 * config's serverUrl directory and passes each one that exists to
 * WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏ together with a second file in the same directory. Which
 * pairs are handled depends on the romStateA and romStateB flags in config.state. On API 29 and
 * later, a first block runs only when an element of a static array on WWu64eWWuf7bu64e_2 equals a
 * field of the object returned by its WoڄWoᄴڄ() method, and that block can end execute early with
 * false. A checked call that returns false stores a message in errorMessage and code 106000, which
 * getErrorMessage and getErrorCode then return. Every other SDK level does no work and returns
 * true.
 */
package com.android.vmcore.setup;

import android.os.Build;

import android.app.Application;
import com.android.vmcore.IVMSetupTask;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.blankj.utilcode.util.WWWWou310WWWWou204u310_2;
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2;

import java.io.File;

import CommandLabels.StringDecoder;

public class FixFsTask implements IVMSetupTask {
    /**
     * Set together with errorCode only when a checked move returns false; execute never clears it,
     * so it stays null until some run fails.
     */
    public String errorMessage;
    /**
     * Every failure in this task uses 106000, so the code alone does not say which step failed.
     */
    public int errorCode;

    @Override
    public final String getName() {
        // The name is decoded again on every call rather than stored.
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
        // The first block reads instance.config again into vmConfig, and both locals refer to the
        // same object.
        VMConfig config = instance.config;
        // On matching devices, move the existing files aside; only the last move is checked
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            WWu64eWWuf7bu64e_2.WWWȏWWWoನ̑[0].equals(WWu64eWWuf7bu64e_2.WoڄWoᄴڄ().WWWW̏WWWWβ̏)) {
            // Starts true, so when none of the three files exist the block passes and control
            // falls through to the rom-state moves below.
            boolean result = true;
            VMConfig vmConfig = instance.config;
            File currentNew = new File(vmConfig.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            File currentNewOld = new File(vmConfig.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (currentNew.exists()) {
                WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏(currentNew, currentNewOld);
            }
            File parentNew = new File(vmConfig.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            File parentNewOld = new File(vmConfig.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (parentNew.exists()) {
                WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏(parentNew, parentNewOld);
            }
            File metaData = new File(vmConfig.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            File metaDataOld = new File(vmConfig.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (metaData.exists()) {
                // The result of this call is the only one in the block that can make it fail.
                final boolean move = WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏(metaData, metaDataOld);
                result = result && move;
            }
            if (!result) {
                errorMessage = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                errorCode = 106000;
            }
            // Returning here skips the rom-state moves. On success control goes on to the next SDK
            // test, which also passes because it tests the same level.
            if (!result) return result;
        }
        // Reached on API 29 and later whether or not the first block ran.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean result = true;
            // The four steps are gated by B, then A, then B, then A, and each later step runs only
            // while result is still true. For example, with romStateB true and romStateA false,
            // only the two B-gated pairs are handled.
            if (config.state.romStateB) {
                File currentNew = new File(config.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                File currentNewOld = new File(config.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                if (currentNew.exists()) {
                    final boolean move = WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏(currentNew, currentNewOld);
                    result = result && move;
                }
                // Later steps are skipped once result is false, so errorMessage keeps the message
                // from the first failed move.
                if (!result) {
                    errorMessage = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    errorCode = 106000;
                }
            }

            if (result) {
                if (config.state.romStateA) {
                    File currentNew = new File(config.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    File currentNewOld = new File(config.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (currentNew.exists()) {
                        final boolean move = WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏(currentNew, currentNewOld);
                        result = result && move;
                    }
                    if (!result) {
                        errorMessage = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        errorCode = 106000;
                    }
                }
            }

            if (result) {
                if (config.state.romStateB) {
                    File currentNew = new File(config.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    File currentNewOld = new File(config.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (currentNew.exists()) {
                        final boolean move = WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏(currentNew, currentNewOld);
                        result = result && move;
                    }
                    if (!result) {
                        errorMessage = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        errorCode = 106000;
                    }
                }
            }

            if (result) {
                if (config.state.romStateA) {
                    File currentNew = new File(config.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    File currentNewOld = new File(config.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (currentNew.exists()) {
                        final boolean move = WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏(currentNew, currentNewOld);
                        result = result && move;
                    }
                    if (!result) {
                        errorMessage = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        errorCode = 106000;
                    }
                }
            }
            // True when every attempted move succeeded or none of the gated files existed, and
            // false after the first failed move.
            return result;
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            boolean result = true;

            if (config.state.romStateB) {
                File currentNew = new File(config.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                File currentNewOld = new File(config.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                if (currentNew.exists()) {
                    final boolean move = WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏(currentNew, currentNewOld);
                    result = result && move;
                }
                if (!result) {
                    errorMessage = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    errorCode = 106000;
                }
            }

            if (result) {
                if (config.state.romStateA) {
                    File currentNew = new File(config.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    File currentNewOld = new File(config.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (currentNew.exists()) {
                        final boolean move = WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏(currentNew, currentNewOld);
                        result = result && move;
                    }
                    if (!result) {
                        errorMessage = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        errorCode = 106000;
                    }
                }
            }
            // Same meaning as the API 29 result: false only after a gated move returned false.
            return result;
        }
        // Any other SDK level needs no change and counts as success.
        return true;
    }
}
