/*
 * A fatal setup step that, only when CPUUtils reports the architecture as incompatible, rewrites
 * two files in the instance directory line by line. Each file is read fully into a list before it
 * is reopened for writing, because opening the FileOutputStream truncates it. Any throwable ends
 * the step with the stack trace as message and error code 108000.
 */
package com.android.vmcore.setup;

import android.util.Log;

import CommandLabels.StringDecoder;

import android.app.Application;
import com.android.vmcore.IVMSetupTask;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.android.vmcore.utils.CPUUtils;
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;

/** <p>
 * Rewrites lines of two files inside the instance directory
 * when the CPU architecture is not compatible
 * </p> */
public class FixCPUArchTask implements IVMSetupTask {

    public String message;
    public int errorCode;

    @Override
    public final boolean isFatal() {
        return true;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final int getErrorCode() {
        return errorCode;
    }

    @Override
    public final boolean execute(Application app, VMInstance instance) {

        // On a compatible CPU no file is touched and the step succeeds, leaving message and
        // errorCode unchanged.
        if (CPUUtils.isCpuArchCompatible()) {
            return true;
        }

        VMConfig config = instance.config;
        PrintWriter writer = null;
        try {
            File file = new File(config.serverUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ArrayList lines = WWu64eWWuf7bu64e_2.WWWWoඤWWWWoెඤ(file);
            FileOutputStream stream = new FileOutputStream(file);
            writer = new PrintWriter(stream);
            // With a null list no lines are written, leaving the truncated file empty.
            if (lines != null) {
                for (Object item : lines) {
                    String line = (String) item;
                    // Only whole-line equality triggers the replacement; every other line is
                    // copied as read, and println ends each with the platform line separator.
                    if (line.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        writer.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        writer.println(line);
                    }
                }
            }
            writer.flush();
            writer.close();
        } catch (Throwable throwable) {
            message = Log.getStackTraceString(throwable);
            errorCode = 108000;
            return false;
        } finally {
            WWu64eWWuf7bu64e_2.WWWȏWWWoನ̑(writer);
        }

        // Reset so that a failure before the second PrintWriter exists hands null to the finally
        // block instead of the first, already closed writer.
        writer = null;
        try {
            File file = new File(instance.config.serverUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ArrayList lines = WWu64eWWuf7bu64e_2.WWWWoඤWWWWoెඤ(file);
            FileOutputStream stream = new FileOutputStream(file);
            writer = new PrintWriter(stream);
            if (lines != null) {
                for (Object item : lines) {
                    String line = (String) item;
                    // Prefixes are tried in order and the first match wins, so a line matching
                    // several gets only the first replacement, and the whole line is replaced, not
                    // just the prefix.
                    if (line.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        writer.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    else if (line.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        writer.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    else if (line.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        writer.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    else if (line.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        writer.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    else
                        writer.println(line);
                }
            }
            writer.flush();
            writer.close();
        } catch (Throwable throwable) {
            message = Log.getStackTraceString(throwable);
            errorCode = 108000;
            return false;
        } finally {
            WWu64eWWuf7bu64e_2.WWWȏWWWoನ̑(writer);
        }
        return true;
    }

    @Override
    public final String getName() {
        byte[] encoded = new byte[]{};
        byte[] key = new byte[]{};
        return StringDecoder.decode(encoded, key);
    }
}
