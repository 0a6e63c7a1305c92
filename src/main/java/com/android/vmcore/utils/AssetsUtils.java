/*
 * Turns an asset URI into a path under the asset root and streams that asset into output through
 * FileCopyUtils.pipe; output is flushed but not closed.
 */
package com.android.vmcore.utils;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.io.OutputStream;

/** Copies an asset named by a file:///android_asset/... (or asset:) URI into a stream; error[0] gets the reason. */
public final class AssetsUtils {
    private AssetsUtils() {
    }

    public static boolean copy(Context context, String uri, OutputStream output, String[] error) {
        String path = Uri.parse(uri).getPath();
        if (path == null) path = uri;
        if (path.startsWith("/android_asset/")) path = path.substring("/android_asset/".length());
        while (path.startsWith("/")) path = path.substring(1);
        try (InputStream in = context.getAssets().open(path)) {
            return FileCopyUtils.pipe(in, output);
        } catch (Exception e) {
            if (error != null && error.length > 0) error[0] = String.valueOf(e);
            return false;
        }
    }
}
