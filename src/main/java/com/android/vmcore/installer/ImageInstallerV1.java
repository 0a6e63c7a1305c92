/*
 * Installs one or more archive images into a destination directory, one task per source URI, run
 * in parallel. Each task copies its source into a file in the context's cache directory through a
 * stream chosen by openOutput, which can decode the bytes as they are written. It then extracts
 * that file with extractEntries, or with un7z when a query parameter selects it. Entries that fail
 * are retried once, and the cache file is deleted whether the install succeeds or fails.
 */
package com.android.vmcore.installer;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.android.vmcore.ImageInstaller;
import com.android.vmcore.KLog;
import com.android.vmcore.StringFog;
import com.android.vmcore.VMConfig;
import com.android.vmcore.startup.SetFileFilter;
import com.android.vmcore.utils.AssetsUtils;
import com.android.vmcore.utils.FileCopyUtils;
import com.android.vmcore.utils.FileDeleteUtils;
import com.android.vmcore.utils.ZipHelper;
import com.blankj.utilcode.util.WWWouac4WWWou47duac4_2;
import com.google.android.gms.internal.ads.rp1;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;

import x5.StringDecoder;

public class ImageInstallerV1 implements ImageInstaller {
    /**
     * Used for the cache directory that holds each intermediate archive and for copying from
     * bundled assets.
     */
    public final Context context;

    public ImageInstallerV1(Context context) {
        this.context = context;
    }

    /**
     * Waits on the futures in submission order, so the first failure found in that order is the
     * one rethrown and later tasks are not awaited.
     */
    @Override
    public final void installUris(final VMConfig vmConfig, ArrayList<Uri> uris, final String destDir,
            final InstallOptions options) throws Exception {
        long begin = SystemClock.uptimeMillis();
        final ArrayList<Future<?>> futures = new ArrayList<>();
        for (Uri uri : uris) {
            // Each URI becomes its own InstallTask, so sources are copied and extracted
            // independently into the same destDir.
            Future<?> future = WWWouac4WWWou47duac4_2.WWWWo̐WWWWoȄ̐(-4).submit(
                    new InstallTask(vmConfig, uri, destDir, options));
            futures.add(future);
        }
        try {
            for (int i = 0; i < futures.size(); i++) {
                futures.get(i).get();
            }
        } catch (Exception e) {
            // When the caught exception has a cause that itself has a cause, that innermost
            // exception is rethrown in place of the wrapper; otherwise the caught exception is
            // rethrown unchanged.
            if ((e.getCause() != null) && (e.getCause().getCause() != null)) {
                throw (Exception) e.getCause().getCause();
            } else {
                throw e;
            }
        } finally {
            // Runs on success as well, but then every future is already done; after a failure it
            // cancels, with interruption, any task still running.
            for (int i = 0; i < futures.size(); i++) {
                Future<?> future = futures.get(i);
                if (!future.isDone()) {
                    try {
                        future.cancel(true);
                    } catch (Throwable e) {
                        // Ignore
                    }
                }
            }
        }
        // The logged duration covers all tasks, from submission to the last completed get.
        long now = SystemClock.uptimeMillis();
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + (now - begin));
    }

    /**
     * Holds the message a copy helper leaves when it returns false; it becomes the text of the
     * thrown exception.
     */
    public final void installUri(VMConfig vmConfig, final Uri uri, final String destDir,
            final InstallOptions options) throws Exception {
        final String[] error = new String[1];
        StringBuilder name = new StringBuilder();
        name.append(uri.getLastPathSegment());
        rp1.WWo௹WWoਠ௹(StringFog.INSTANCE, new byte[]{101}, new byte[]{}, name);
        // The cache file name is built from the URI's last path segment with the config version
        // appended, so different versions get different names.
        String path = new File(this.context.getCacheDir(),
                name.append(vmConfig.version).toString()).getAbsolutePath();
        // Removes any leftover file from an earlier run before writing, because the copy writes to
        // this path from the start.
        FileDeleteUtils.delete(new File(path));
        try {
            long begin = SystemClock.uptimeMillis();
            boolean result;
            BufferedOutputStream output = openOutput(uri, path, options);
            // Three source kinds: a URI with a given prefix is read from assets, a path containing
            // a marker is read from a directory, and anything else is copied directly.
            if (uri.toString().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result = AssetsUtils.copy(this.context, uri.toString(), output, error);
            } else if (uri.toString().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String uriString = uri.getPath();
                int pos = uriString.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String parentUriString = Uri.fromFile(new File(
                        uriString.substring(0, pos))).toString();
                // The sub-path starts two characters after the marker's index; the part before
                // that index becomes a file URI for the parent directory.
                String subDir = uriString.substring(pos + 2);
                result = FileCopyUtils.copyFromDir(parentUriString, subDir, output, error);
            } else {
                result = FileCopyUtils.copy(uri.toString(), output, error);
            }
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + (SystemClock.uptimeMillis() - begin));
            if (!result) {
                throw new Exception(error[0]);
            }
            begin = SystemClock.uptimeMillis();
            // A null options object is treated as an empty prefix and no filter.
            final String entryPrefix = (options != null) && (options.entryPrefix != null) ?
                    options.entryPrefix : "";
            FileFilter fileFilter = (options != null) ? options.fileFilter : null;
            ArrayList<Pair<String, String>> errorEntries = new ArrayList<>();
            extractEntries(
                    uri, path, destDir,  entryPrefix, fileFilter, errorEntries);
            // Entries that failed on the first pass are extracted once more.
            if (!errorEntries.isEmpty()) {
                logEntries(errorEntries.size() + StringDecoder.decode(new byte[]{}, new byte[]{}), errorEntries);
                // Only non-empty first values are kept; they name the entries the retry filter
                // will let through.
                HashSet<String> filePaths = new HashSet<>();
                for (Pair<String, String> entry : errorEntries) {
                    if (!TextUtils.isEmpty(entry.first)) {
                        filePaths.add(entry.first);
                    }
                }
                // The second pass re-reads the same cache file but extracts only the entries that
                // failed, into a fresh error list.
                SetFileFilter filter = new SetFileFilter(filePaths, 1);
                errorEntries.clear();
                extractEntries(uri, path, destDir, entryPrefix, filter, errorEntries);
            }
            // Failures left after the retry are logged but do not throw, so the install still
            // counts as complete.
            if (!errorEntries.isEmpty()) {
                logEntries(errorEntries.size() + StringDecoder.decode(new byte[]{}, new byte[]{}), errorEntries);
            }
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + (SystemClock.uptimeMillis() - begin));
        } finally {
            // Runs even when copying or extraction throws, so the intermediate archive never
            // outlives this call.
            FileDeleteUtils.delete(new File(path));
        }
    }

    /**
     * Decoding is skipped when the query parameter matches one value or when options turn
     * encryption off; a null options object leaves it on.
     */
    public static BufferedOutputStream openOutput(Uri uri, String path,
            InstallOptions options) throws FileNotFoundException,
            InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        if (!StringDecoder.decode(new byte[]{-119}, new byte[]{})
                .equals(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})))
                && ((options == null) || options.encryptionEnabled)) {
            // A second value of the same query parameter selects an XOR stream in place of the
            // cipher.
            if (StringDecoder.decode(new byte[]{64}, new byte[]{})
                    .equals(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                return new BufferedOutputStream(new XOROutputStream(
                        new FileOutputStream(path),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            // The cipher is set to decrypt mode, so bytes pass through it already decoded;
            // CipherOutputStream only writes the final block when it is closed.
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(StringDecoder.decode(new byte[]{}, new byte[]{}).getBytes(),
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
            return new BufferedOutputStream(new CipherOutputStream(
                    new FileOutputStream(path),
                    cipher));
        }
        return new BufferedOutputStream(new FileOutputStream(path));
    }

    /**
     * The query parameter is checked before any file is touched; a match hands the whole job to
     * un7z.
     */
    public static void extractEntries(final Uri uri, String path, final String destDir,
            final String entryPrefix, FileFilter fileFilter,
            ArrayList<Pair<String, String>> errorEntries) throws IOException {
        if (StringDecoder.decode(new byte[]{1, -5}, new byte[]{})
                .equals(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            un7z(path, destDir,  entryPrefix,
                    fileFilter, errorEntries);
            return;
        }

        File file = ZipHelper.toFileIfNotBlank(path);
        File destFile = ZipHelper.toFileIfNotBlank(destDir);
        // A blank archive path or destination makes this return quietly, without adding to
        // errorEntries.
        if ((file == null) || (destFile == null)) {
            return;
        }

        SeekableByteChannel channel = Files.newByteChannel(file.toPath(),
                EnumSet.of(StandardOpenOption.READ));
        if (channel == null) {
            return;
        }

        try (ZipFile archiveFile = new ZipFile(channel)) {
            Enumeration<ZipArchiveEntry> entries = archiveFile.getEntries();
            // The loop stops at the first null entry, and reaching the end of the archive returns
            // from the method.
            while (true) {
                Object entry;
                if (entries instanceof SevenZFile) {
                    entry = ((SevenZFile) entries).getNextEntry();
                } else if (entries instanceof Enumeration) {
                    entry = entries.hasMoreElements() ? entries.nextElement() : null;
                } else {
                    entry = null;
                }
                if (entry == null) {
                    return;
                }
                String name;
                if (entry instanceof SevenZArchiveEntry) {
                    name = ((SevenZArchiveEntry) entry).getName();
                } else {
                    name = ((ZipArchiveEntry) entry).getName();
                }
                // Each name is rewritten before it is checked, filtered and extracted, so the
                // filter and the destination both see the rewritten form.
                name = name.replace(StringDecoder.decode(new byte[]{-24}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Names containing the checked text are logged and skipped; they are not added to
                // errorEntries, so the retry never sees them.
                if (name.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    continue;
                }

                // The filter gets a File built from the entry name, which lets SetFileFilter on
                // the retry match the paths recorded in errorEntries.
                if ((fileFilter == null) || fileFilter.accept(new File(name))) {
                    // The helper adds a pair to errorEntries for each entry that fails, and
                    // extraction continues with the next entry.
                    ZipHelper.extractEntry(destFile, errorEntries, archiveFile, entry, name,
                            entryPrefix);
                }
            }
        }
    }

    // 7z 包：commons-compress 的 SevenZFile 代替原生解压
    public static void un7z(String path, String destDir, String entryPrefix, FileFilter fileFilter,
            ArrayList<Pair<String, String>> errorEntries) throws IOException {
        // Only the destination is checked here; a bad archive path fails when the builder opens
        // it.
        File destFile = ZipHelper.toFileIfNotBlank(destDir);
        if (destFile == null) {
            return;
        }
        try (SevenZFile archiveFile = SevenZFile.builder().setFile(path).get()) {
            SevenZArchiveEntry entry;
            while ((entry = archiveFile.getNextEntry()) != null) {
                String name = entry.getName();
                if ((fileFilter == null) || fileFilter.accept(new File(name))) {
                    ZipHelper.extractEntry(destFile, errorEntries, archiveFile, entry, name, entryPrefix);
                }
            }
        }
    }

    /**
     * Prints at most five entries, using each pair's second value. With eight entries, five lines
     * are appended, and since 5 < 8 the builder is passed to the extra call below.
     */
    public static void logEntries(String title, ArrayList<Pair<String, String>> entries) {
        StringBuilder builder = new StringBuilder(title);
        int count = entries.size();
        if (count > 5) {
            count = 5;
        }
        for (int i = 0; i < count; ++i) {
            builder.append("\n\t").append(entries.get(i).second);
        }
        if (count < entries.size()) {
            rp1.WWo௹WWoਠ௹(StringFog.INSTANCE, new byte[]{}, new byte[]{}, builder);
        }
        KLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.toString());
    }

    /**
     * Inner, non-static class, so call reaches the enclosing installer's installUri and its
     * context.
     */
    class InstallTask implements Callable<Object> {
        private final VMConfig vmConfig;
        private final String destDir;
        private final InstallOptions options;
        private final Uri uri;

        InstallTask(VMConfig vmConfig, Uri uri, String destDir,
                InstallOptions options) {
            this.vmConfig = vmConfig;
            this.uri = uri;
            this.destDir = destDir;
            this.options = options;
        }

        /**
         * Any exception from installUri comes out of Future.get, where installUris unwraps it.
         */
        @Override
        public Object call() throws Exception {
            installUri(this.vmConfig, this.uri, this.destDir, this.options);
            return null;
        }
    }
}
