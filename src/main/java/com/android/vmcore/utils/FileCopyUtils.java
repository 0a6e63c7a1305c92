/*
 * Resolves a "file:" URI or a plain path to a File, optionally joined with a sub-path, and streams
 * it into the caller's output in 64 KiB chunks. The input is closed, while the output is flushed
 * but left open. pipe throws instead of catching, and AssetsUtils uses it too.
 */
package com.android.vmcore.utils;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a file (file: URI or path), or a file inside a folder, into a stream; error[0] gets the reason on failure. */
public final class FileCopyUtils {
    private FileCopyUtils() {
    }

    private static File toFile(String uri) {
        return uri.startsWith("file:") ? new File(Uri.parse(uri).getPath()) : new File(uri);
    }

    public static boolean copy(String uri, OutputStream output, String[] error) {
        return copy(toFile(uri), output, error);
    }

    public static boolean copyFromDir(String dirUri, String subPath, OutputStream output, String[] error) {
        return copy(new File(toFile(dirUri), subPath), output, error);
    }

    static boolean copy(File file, OutputStream output, String[] error) {
        try (InputStream in = new FileInputStream(file)) {
            return pipe(in, output);
        } catch (Exception e) {
            if (error != null && error.length > 0) error[0] = String.valueOf(e);
            return false;
        }
    }

    static boolean pipe(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buf = new byte[64 * 1024];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        out.flush();
        // Always true: a failure reaches callers only as an exception.
        return true;
    }
}
