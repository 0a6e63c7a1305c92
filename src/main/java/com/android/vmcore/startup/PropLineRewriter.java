/*
 * Maps one property-file line to its rewritten form; rewrite reads only instance, while task,
 * config and kind are only stored.
 */
package com.android.vmcore.startup;

import android.text.TextUtils;

import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;

// 属性文件逐行改写：kind 为调用处（0 build、1 资源、2 自定义、3/5 系统属性、4 默认属性）；
// "key=value" 行的 key 按沙盒模式改写（normalizeKey），注释和空行不变
public final class PropLineRewriter implements BuildVMPropTask.PropLineCallback {
    public final BuildVMPropTask task;
    public final VMConfig config;
    public final VMInstance instance;
    public final int kind;

    public PropLineRewriter(BuildVMPropTask task, VMConfig config, VMInstance instance, int kind) {
        this.task = task;
        this.config = config;
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public String rewrite(String line) {
        int pos = line.indexOf('=');
        // pos <= 0 also passes through lines with no '=' (-1) and lines starting with '=' (0),
        // since neither has a key.
        if (TextUtils.isEmpty(line) || line.startsWith("#") || pos <= 0) {
            return line;
        }
        String key = line.substring(0, pos);
        // Cutting at the first '=' keeps any later ones in the value: "a=b=c" rewrites key "a" and
        // keeps "=b=c".
        return BuildVMPropTask.normalizeKey(instance, key) + line.substring(pos);
    }
}
