package com.android.vmcore;

import android.util.Log;

public final class KLog {
    private static native void nativeKLog(int level, String tag, String log);

    private static native void nativeFlushKLog();

    public static void flushLog() {
        nativeFlushKLog();
    }

    public static void debug(String tag, String log) {
        writeLog(Log.DEBUG, org.apache.commons.compress.harmony.pack200.WWWWu30fWWWWu3b2u30f_2.WWWWҍWWWWּҍ(
                StringFog.decoder, new byte[]{}, new byte[]{}, new StringBuilder(), tag), log);
    }

    public static void logInfo(String tag, String log) {
        writeLog(Log.INFO, org.apache.commons.compress.harmony.pack200.WWWWu30fWWWWu3b2u30f_2.WWWWҍWWWWּҍ(
                StringFog.decoder, new byte[]{}, new byte[]{}, new StringBuilder(), tag), log);
    }

    public static void error(String tag, String log) {
        writeLog(Log.ERROR, org.apache.commons.compress.harmony.pack200.WWWWu30fWWWWu3b2u30f_2.WWWWҍWWWWּҍ(
                StringFog.decoder, new byte[]{}, new byte[]{}, new StringBuilder(), tag), log);
    }

    public static void error(String tag, String message, Throwable tr) {
        writeLog(Log.ERROR, org.apache.commons.compress.harmony.pack200.WWWWu30fWWWWu3b2u30f_2.WWWWҍWWWWּҍ(
                StringFog.decoder, new byte[]{}, new byte[]{}, new StringBuilder(), tag),
                message + "\n" + Log.getStackTraceString(tr));
    }

    // Characters above ASCII and '%' are masked with '*' before reaching native code
    public static void writeLog(int level, String tag, String log) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < log.length(); i++) {
            char c = log.charAt(i);
            if (c <= 127 && c != '%') {
                sb.append(c);
            } else {
                sb.append('*');
            }
        }
        nativeKLog(level, tag, sb.toString());
    }

}
