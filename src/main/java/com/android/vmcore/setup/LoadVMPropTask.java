/*
 * Non-critical setup step that fills custom properties from a key/value text file in the serverUrl
 * directory, but only when config.customProps is still empty. The lines come from
 * WWu64eWWuf7bu64e_2.WWWWoඤWWWWoెඤ. Each line is skipped when it is empty or when the
 * StringFog-based check matches it; otherwise it is split at the first index of a decoded
 * separator. Pairs whose key is in a small decoded set are stored through putCustomProp. The step
 * reports an empty error message and error code 0, and execute returns true on every path.
 */
package com.android.vmcore.setup;

import android.text.TextUtils;

import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2;

import android.app.Application;
import com.android.vmcore.IVMSetupTask;
import com.android.vmcore.StringFog;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import CommandLabels.StringDecoder;

public class LoadVMPropTask implements IVMSetupTask {
    @Override
    public final boolean isCritical() {
        return false;
    }

    @Override
    public final String getName() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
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
    public final boolean execute(Application app, VMInstance instance) {
        VMConfig config = instance.config;
        // When props are already present the file is never read, so it neither overrides nor
        // merges with them.
        if (!config.customProps.isEmpty()) {
            return true;
        }
        File kv = new File(config.serverUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // A null list leaves the props unchanged, just as an empty one does.
        ArrayList<String> text = WWu64eWWuf7bu64e_2.WWWWoඤWWWWoెඤ(kv);
        if (text != null) {
            // Only these keys are taken over from the file
            HashSet<String> valueKeys = new HashSet<>();
            valueKeys.add(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            valueKeys.add(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            valueKeys.add(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            valueKeys.add(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            valueKeys.add(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            for (String line : text) {
                if (TextUtils.isEmpty(line)) {
                    continue;
                }
                // Lines matched by this check are dropped before any split is tried.
                if (WWWou53bWWWou377u53b_2.WWo௹WWoਠ௹(StringFog.INSTANCE, new byte[]{-30},
                        new byte[]{}, line)) {
                    continue;
                }
                int keyIndex = line.indexOf(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // A value of -1 means no separator was found and 0 means the key would be empty;
                // both lines are dropped. For example, in a 10-character line with the separator
                // at index 3, the key is characters 0 to 2 and the value is characters 4 to 9.
                if (keyIndex <= 0) {
                    continue;
                }
                String key = line.substring(0, keyIndex);
                String value = line.substring(keyIndex + 1);
                if (!valueKeys.contains(key)) {
                    continue;
                }
                // If a later line repeats a key, putCustomProp is called again with the newer
                // value. The third argument is true for every key.
                instance.putCustomProp(key, value, true);
            }
        }
        // Success is reported even when the file yields no lines or no key matches.
        return true;
    }
}
