// Stands for com.blankj.utilcode.util.ShellUtils.CommandResult, with its fields under the names the callers read.
package com.blankj.utilcode.util;

public final class WWWWu7acWWWWu715u7ac_2 {
    /** result. */
    public final int WWWWͶWWWWᆑͶ;
    /** successMsg. */
    public final String WWWWo̐WWWWoȄ̐;
    public final String errorMsg;
    private final ShellUtils.CommandResult real;

    WWWWu7acWWWWu715u7ac_2(ShellUtils.CommandResult real) {
        this.real = real;
        this.WWWWͶWWWWᆑͶ = real.result;
        this.WWWWo̐WWWWoȄ̐ = real.successMsg;
        this.errorMsg = real.errorMsg;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
