/*
 * Static logging front end that masks each message and hands it to native code, with flushLog
 * asking native code to flush its buffer. debug, info and the error paths prepend a decoded prefix
 * to the tag, while the warn paths pass the tag unchanged. The remaining methods are aliases that
 * delegate to these.
 */
package com.android.vmcore;

import android.util.Log;

public final class KLog {
    private static native void nativeKLog(int level, String tag, String log);

    private static native void nativeFlushKLog();

    public static void flushLog() {
        nativeFlushKLog();
    }

    public static void debug(String tag, String log) {
        writeLog(Log.DEBUG, StringFog.decode(new byte[]{}, new byte[]{}) + tag, log);
    }

    public static void logInfo(String tag, String log) {
        writeLog(Log.INFO, StringFog.decode(new byte[]{}, new byte[]{}) + tag, log);
    }

    public static void error(String tag, String log) {
        writeLog(Log.ERROR, StringFog.decode(new byte[]{}, new byte[]{}) + tag, log);
    }

    /**
     * The stack trace is joined to the message after a newline, so it goes through the same
     * masking as the message.
     */
    public static void error(String tag, String message, Throwable tr) {
        writeLog(Log.ERROR, StringFog.decode(new byte[]{}, new byte[]{}) + tag,
                message + "\n" + Log.getStackTraceString(tr));
    }

    public static void log(String tag, String log) {
        debug(tag, log);
    }

    public static void logDebug(String tag, String log) {
        debug(tag, log);
    }

    /**
     * Unlike debug, info and error, no prefix is added to the tag here.
     */
    public static void logWarn(String tag, String log) {
        writeLog(Log.WARN, tag, log);
    }

    public static void logWarning(String tag, String log) {
        logWarn(tag, log);
    }

    public static void logError(String tag, String log) {
        error(tag, log);
    }

    public static void logError(String tag, String message, Throwable tr) {
        error(tag, message, tr);
    }

    public static void logException(String tag, String message, Throwable tr) {
        error(tag, message, tr);
    }

    // Characters above ASCII and '%' are masked with '*' before reaching native code
    public static void writeLog(int level, String tag, String log) {
        // For example "café 5%" becomes "caf* 5*"; a character outside the BMP is two UTF-16 units
        // and so becomes "**". A null log throws at log.length().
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
