/*
 * Optional startup step that installs the overlay images whose URIs are stored as a string set in
 * the instance preferences. Each URI is announced on the instance event bus by its last path
 * segment. It is then installed into config.serverUrl by a fresh ImageInstallerV1, with no entry
 * prefix and encryption off. Failed URIs are collected and written back to preferences in place of
 * a set, and the stack traces of the failures become the error message.
 */
package com.android.vmcore.startup;

import collection.EmptyStringSet;

import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import android.app.Application;
import com.android.vmcore.IVMStartupTask;
import com.android.vmcore.ImageInstaller;
import com.android.vmcore.StringFog;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.android.vmcore.event.VMStatusEvent;
import com.android.vmcore.installer.ImageInstallerV1;

import com.google.android.gms.internal.ads.rp1;

import strings.StringDecryptor;
import text.StringConcat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 应用 overlays
 */
public class ApplyOverlaysTask implements IVMStartupTask {

    public String errorMessage;

    @Override
    public final String getName() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public final boolean isRequired() {
        return false;
    }

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final int getErrorCode() {
        return 0;
    }

    @Override
    public final boolean execute(final Application app, final VMInstance instance) {
        final String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        final Set<String> overlays = new EmptyStringSet();
        SharedPreferences sp = instance.preferences;
        // EmptyStringSet is the fallback when the key is absent. Whenever the resulting set is
        // empty, the task returns true without writing preferences or posting events.
        final Set<String> hashSet = sp.getStringSet(key, overlays);
        if (hashSet.isEmpty()) {
            return true;
        }
        // One-element arrays serve as mutable holders. allSuccess flips to false on the first
        // failure and never returns to true.
        final boolean allSuccess[] = { true };
        final String obj[] = { "" };
        final Set<String> errorSet = new HashSet<>();
        for (final String path : hashSet) {
            // The separator is added per iteration, not per failure. So a success after a failure
            // still appends a newline: for paths A (fails), B (succeeds), C (fails) the message is
            // traceA, two newlines, then traceC.
            if (!TextUtils.isEmpty(obj[0])) {
                obj[0] = StringConcat.concat(new StringBuilder(), obj[0], "\n");
            }
            Uri overlayUri = Uri.parse(path);
            String fileName = overlayUri.getLastPathSegment();
            // The event text is a decrypted prefix followed by the segment. String concatenation
            // turns a null segment, for a URI with no path, into "null".
            VMStatusEvent event = new VMStatusEvent(rp1.WWWWآWWWWȫآ(new byte[]{}, new byte[]{}, new StringBuilder()) + fileName);
            instance.eventBus.post(event);

            VMConfig config = instance.config;
            try {
                ArrayList<Uri> uris = new ArrayList<>();
                uris.add(overlayUri);
                String destDir = config.serverUrl;
                ImageInstaller.InstallOptions options = new ImageInstaller.InstallOptions();
                options.entryPrefix = "";
                options.encryptionEnabled = false;
                // Each URI gets its own installer and a single-element list, so one failing
                // overlay does not stop the rest. Any Throwable, errors included, counts as
                // failure.
                new ImageInstallerV1(app).installUris(config, uris, destDir, options);
            } catch (Throwable th) {
                allSuccess[0] = false;
                obj[0] = obj[0] + Log.getStackTraceString(th);
                // errorSet holds only failed paths. After the loop it is stored under a decrypted
                // key, so a fully successful run stores an empty set.
                errorSet.add(path);
            }
        }
        // 只保留安装失败的 overlay
        sp.edit().putStringSet(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errorSet).apply();
        // errorMessage is assigned only on failure, so a success leaves any earlier value in
        // place.
        if (!allSuccess[0]) {
            errorMessage = obj[0];
        }
        return allSuccess[0];
    }

}
