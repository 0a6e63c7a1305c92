// Stands for com.blankj.utilcode.util.ShellUtils: delegates keeping the called member names.
package com.blankj.utilcode.util;

public final class WWWou81fWWWou963u81f_2 {
    private WWWou81fWWWou963u81f_2() {
    }

    /** ShellUtils.execCmd(command, false). */
    public static WWWWu7acWWWWu715u7ac_2 WWWW̏WWWWβ̏(String command) {
        return new WWWWu7acWWWWu715u7ac_2(ShellUtils.execCmd(command, false));
    }
}
