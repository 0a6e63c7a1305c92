/*
 * Imports content picked through the system content resolver into a virtual environment in two
 * passes run as separate Runnable instances of this class. A mode 0 task queries each URI for
 * type, name and size, builds an AppEntry, picks a type code from those values and registers new
 * entries in the registry's shared appMap, then submits a mode 1 task carrying those entries. The
 * mode 1 task copies each entry into a directory chosen by its type, then parses type 2 copies as
 * packages, either directly or after unpacking them, and hands the results to the registry or the
 * VM app manager. Every status or progress change posts a fresh HashMap copy of appMap to
 * appsLiveData so observers see snapshots, never the live map.
 */
package app.backup2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import app.consent.Checks;
import app.licenses.StringDecoder;
import app.text.Decoders;
import com.android.vmcore.IAppManager;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VmFileFilter;
import com.android.vmcore.app.VMAppManager;
import com.android.vmcore.utils.NameFilter;
import com.blankj.utilcode.util.WWWWou310WWWWou204u310_2;
import com.blankj.utilcode.util.WWWouac4WWWou47duac4_2;
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2;
import com.google.android.gms.internal.ads.rp1;
import com.google.android.play.core.oblanex.WWWou1423WWWou481u1423_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class CacheTask implements Runnable {
    /**
     * 0 runs collectEntries; any other value runs the copy and install pass.
     */
    public final int mode;
    /**
     * Shared with the follow-up task; supplies the context, the VM instance, the id counter,
     * appMap and appsLiveData.
     */
    public final VMAppRegistry manager;
    /**
     * Holds Uri objects in mode 0 but AppEntry objects in the mode 1 task that collectEntries
     * creates, so its element type depends on mode.
     */
    public final ArrayList uris;

    /**
     * Stores the arguments only; all work happens in run, so construction is cheap enough to
     * submit to an executor.
     */
    public CacheTask(VMAppRegistry vMAppRegistry, ArrayList arrayList, int i) {
        this.mode = i;
        this.manager = vMAppRegistry;
        this.uris = arrayList;
    }

    /** Reads type, display name and size of every picked URI and queues the new entries for copying. */
    private final void collectEntries() {
        boolean added = false;
        VMAppRegistry registry = this.manager;
        ArrayList list = this.uris;
        ArrayList entries = new ArrayList<>();
        int size = list.size();
        for (int index = 0; index < size; index++) {
            Uri uri = (Uri) list.get(index);
            Cursor cursor = null;
            AppEntry entry;
            try {
                ContentResolver contentResolver = registry.app.getContentResolver();
                String[] projection = new String[3];
                // The column order here must match the reads below: index 0 as the mime type
                // string, 1 as the display name and 2 as a long size.
                projection[0] = StringDecoder.decode(new byte[]{}, new byte[]{});
                projection[1] = StringDecoder.decode(new byte[]{}, new byte[]{});
                projection[2] = StringDecoder.decode(new byte[]{}, new byte[]{});
                // A null cursor makes moveToFirst throw; the catch below turns that into a skipped
                // URI rather than aborting the whole batch.
                cursor = contentResolver.query(uri, projection, null, null, null);
                if (!cursor.moveToFirst()) {
                    entry = null;
                } else {
                    String mimeType = cursor.getString(0);
                    String displayName = cursor.getString(1);
                    long totalSize = cursor.getLong(2);
                    entry = new AppEntry();
                    // The counter advances for every readable URI, even one later dropped as a
                    // duplicate, so ids stay unique but may have gaps.
                    entry.id = registry.nextEntryId++;
                    entry.uriKey = uri.toString();
                    entry.name = displayName;
                    entry.status = 1;
                    entry.errorMessage = "";
                    entry.progress = 0;
                    entry.packageInfo = null;
                    entry.sourceUri = uri;
                    entry.totalSize = totalSize;
                    // The first matching test wins, so order matters: name suffixes for type 2 are
                    // checked before any mime prefix. A null display name or mime type throws at
                    // its first dereference and the URI is dropped by the catch.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mimeType)) {
                        entry.type = 2;
                    } else if (displayName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        entry.type = 2;
                    } else if (displayName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        entry.type = 2;
                    } else if (displayName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        entry.type = 2;
                    } else if (mimeType.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        entry.type = 3;
                    } else if (mimeType.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        entry.type = 4;
                    } else if (mimeType.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        entry.type = 5;
                    } else if (mimeType.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        entry.type = 5;
                    } else if (mimeType.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || VMAppRegistry.isSupportedMimeType(mimeType)) {
                        entry.type = 6;
                    } else {
                        // Reached only when neither the mime type nor the name matched; the URI's
                        // own last path segment then separates type 8 from the default type 7.
                        String lastPathSegment = uri.getLastPathSegment();
                        if (!TextUtils.isEmpty(lastPathSegment)
                                && lastPathSegment.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // The search starts after the prefix so a slash inside the prefix is
                            // not found; indexOf returns -1 when no slash follows.
                            int slash = lastPathSegment.indexOf('/',
                                    StringDecoder.decode(new byte[]{}, new byte[]{}).length());
                            int minLength = StringDecoder.decode(new byte[]{106, 88, -103, -109, -31, 61, -32, 102, 91, 68,
                                    -108, -116, -17, 38, -3, 115, 117, 72, -110, -47}, new byte[]{}).length();
                            // A slash not beyond the length of this second decoded string,
                            // including -1, gives plain type 7 with no suffix.
                            if (slash > minLength) {
                                // The path segment between the prefix and the next slash names the target folder
                                entry.suffix = lastPathSegment.substring(
                                        StringDecoder.decode(new byte[]{}, new byte[]{}).length(), slash);
                                entry.type = 8;
                            } else {
                                entry.type = 7;
                            }
                        } else {
                            entry.type = 7;
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                entry = null;
            } finally {
                // Runs in finally so it is reached on both the success path and every failure,
                // with cursor still null when the query itself threw.
                WWu64eWWuf7bu64e_2.WWWȏWWWoನ̑(cursor);
            }
            if (entry != null) {
                entries.add(entry);
            }
        }
        // With nothing readable, only a log call is made; no map change is posted and no copy task
        // is submitted.
        if (entries.isEmpty()) {
            rp1.oેᄈે(Decoders.instance, new byte[]{}, new byte[]{}, VMAppRegistry.TAG);
            return;
        }
        HashMap appMap = registry.appMap;
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            AppEntry entry = (AppEntry) iterator.next();
            // Entries are keyed by the URI string, so picking the same URI twice meets the earlier
            // entry here.
            AppEntry existing = (AppEntry) appMap.get(entry.uriKey);
            // Skip URIs that are still being processed
            if (existing != null && existing.status < 4) {
                StringBuilder builder = new StringBuilder();
                rp1.WWo௹WWoਠ௹(Decoders.instance, new byte[]{}, new byte[]{}, builder);
                builder.append(entry.name);
                String message = rp1.WWWWآWWWWȫآ(new byte[]{}, new byte[]{}, builder);
                Log.d(VMAppRegistry.TAG, message);
                continue;
            }
            // An existing entry with status 4 or higher is replaced by the new one, letting a
            // finished or failed import be retried.
            appMap.put(entry.uriKey, entry);
            added = true;
        }
        if (added) {
            // Posting a copy keeps observers from seeing later mutations of appMap made by the
            // copy task.
            registry.appsLiveData.postValue(new HashMap<>(appMap));
        }
        if (!added) {
            rp1.oેᄈે(Decoders.instance, new byte[]{}, new byte[]{}, VMAppRegistry.TAG);
            return;
        }
        // The whole entries list is passed, including entries skipped above as still in progress,
        // so such a URI is copied again by the new task.
        WWWouac4WWWou47duac4_2.WWWWo̐WWWWoȄ̐(-1).submit(new CacheTask(registry, entries, 1));
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 is the collection pass; every other value, including the 1 used by
        // collectEntries, falls to default.
        switch (this.mode) {
            case 0:
                collectEntries();
                return;
            default: {
                VMAppRegistry vMAppRegistry = this.manager;
                ArrayList arrayList = this.uris;
                MutableLiveData liveData = vMAppRegistry.appsLiveData;
                HashMap concurrentHashMap = vMAppRegistry.appMap;
                VMInstance vMInstance = vMAppRegistry.instance;
                Context context = vMAppRegistry.app;

                // Copy every entry's content into its target file
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    AppEntry appEntry = (AppEntry) it.next();
                    // Status 2 marks the copy as running; progress is reset because a replaced
                    // entry may have been reused.
                    appEntry.status = 2;
                    appEntry.progress = 0;
                    ContentResolver contentResolver = context.getContentResolver();
                    // The existence of the first decoded name under config.serverUrl decides which
                    // of two roots receives the copied files.
                    boolean exists = new File(vMInstance.config.serverUrl,
                            StringDecoder.decode(new byte[]{}, new byte[]{})).exists();
                    VMConfig vMConfig = vMInstance.config;
                    File file2;
                    if (exists) {
                        file2 = new File(vMConfig.serverUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        file2 = new File(vMConfig.serverUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    int i = appEntry.type;
                    File file;
                    // Type 2 goes to the app cache directory instead of the VM root because it is
                    // only staging for the second loop. Uri.encode turns a slash in the name into
                    // %2F, so a display name like a/b.txt stays one path component.
                    if (i == 2) {
                        File cacheDir = context.getCacheDir();
                        String encode = Uri.encode(appEntry.name);
                        file = new File(cacheDir, encode);
                    } else if (i == 3) {
                        File file3 = new File(file2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        file3.mkdirs();
                        file = new File(file3, Uri.encode(appEntry.name));
                    } else if (i == 4) {
                        File file4 = new File(file2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        file4.mkdirs();
                        file = new File(file4, Uri.encode(appEntry.name));
                    } else if (i == 5) {
                        File file5 = new File(file2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        file5.mkdirs();
                        file = new File(file5, Uri.encode(appEntry.name));
                    } else if (i == 6) {
                        File file6 = new File(file2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        file6.mkdirs();
                        file = new File(file6, Uri.encode(appEntry.name));
                    } else if (i == 8) {
                        String str4 = appEntry.suffix;
                        File file8 = new File(file2, StringDecoder.decode(new byte[]{}, new byte[]{}) + str4);
                        file8.mkdirs();
                        file = new File(file8, Uri.encode(appEntry.name));
                    } else {
                        File file7 = new File(file2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        file7.mkdirs();
                        file = new File(file7, Uri.encode(appEntry.name));
                    }
                    // Try-with-resources closes both streams whether the copy finishes or throws,
                    // and an existing target file is overwritten.
                    try (InputStream inputStream = contentResolver.openInputStream(appEntry.sourceUri);
                         OutputStream fileOutputStream = new FileOutputStream(file)) {
                        byte[] bArr18 = new byte[1024];
                        long j = 0L;
                        while (true) {
                            int read = inputStream.read(bArr18);
                            // A read of -1 at end of stream, or 0, ends the copy.
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream.write(bArr18, 0, read);
                            j += read;
                            // Percentage from bytes so far over reported size: 512 of 2048 bytes
                            // gives (512 * 100.0f) / 2048 = 25. A reported size of 0 makes the
                            // float quotient infinite, which the cast turns into
                            // Integer.MAX_VALUE.
                            appEntry.progress = (int) ((j * 100.0f) / appEntry.totalSize);
                            // Posting after each 1024-byte chunk gives live progress at the cost
                            // of copying the whole map per chunk.
                            liveData.postValue(new HashMap(concurrentHashMap));
                        }
                        // Set only after a full copy, so failed entries keep a null file and the
                        // second loop must skip them.
                        appEntry.file = file;
                        // Type 2 keeps status 2 here because its import is not complete until the
                        // second loop parses it.
                        if (appEntry.type != 2) {
                            appEntry.status = 4;
                            appEntry.errorMessage = "";
                            liveData.postValue(new HashMap(concurrentHashMap));
                            String fileName = com.blankj.utilcode.util.FileUtils.getFileExtension(file);
                            byte[] bArr19 = new byte[17];
                            bArr19[0] = 115;
                            bArr19[1] = 77;
                            bArr19[2] = -45;
                            bArr19[3] = 47;
                            bArr19[4] = 34;
                            bArr19[5] = -94;
                            bArr19[6] = -58;
                            bArr19[7] = -123;
                            bArr19[8] = 117;
                            bArr19[9] = 2;
                            bArr19[10] = -48;
                            bArr19[11] = 35;
                            bArr19[12] = 97;
                            bArr19[13] = -89;
                            bArr19[14] = -54;
                            bArr19[15] = -116;
                            bArr19[16] = 116;
                            // Reports the copied file's extension together with a fixed decoded
                            // message through Checks.writeFile.
                            Checks.writeFile(fileName, StringDecoder.decode(bArr19, new byte[]{}));
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                        // Status 5 is the failure marker the second loop checks before touching
                        // appEntry.file.
                        appEntry.status = 5;
                        appEntry.errorMessage = "";
                        liveData.postValue(new HashMap(concurrentHashMap));
                        String fileName = com.blankj.utilcode.util.FileUtils.getFileExtension(file);
                        Checks.writeFile(fileName, StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getMessage());
                    }
                }

                // Install the copied packages and unpack the copied archives
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    AppEntry appEntry2 = (AppEntry) arrayList.get(index);
                    if (appEntry2.status == 5) {
                        continue;
                    }
                    // Only type 2 entries need parsing; other types were finished by the copy
                    // itself.
                    if (appEntry2.type != 2) {
                        continue;
                    }
                    // A name with this decoded suffix is parsed directly as a package; any other
                    // type 2 name is treated as an archive to unpack.
                    if (appEntry2.name.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        PackageInfo packageArchiveInfo = context.getPackageManager()
                                .getPackageArchiveInfo(appEntry2.file.getAbsolutePath(), 0);
                        // A null result means the package manager could not parse the copied file,
                        // so the entry is marked failed.
                        if (packageArchiveInfo == null) {
                            appEntry2.status = 5;
                            appEntry2.errorMessage = "";
                            liveData.postValue(new HashMap(concurrentHashMap));
                            Checks.writeFile(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            // getPackageArchiveInfo leaves these paths unset; pointing them at the
                            // copy lets the package manager load labels and resources from it.
                            packageArchiveInfo.applicationInfo.sourceDir = appEntry2.file.getAbsolutePath();
                            packageArchiveInfo.applicationInfo.publicSourceDir = appEntry2.file.getAbsolutePath();
                            appEntry2.packageInfo = packageArchiveInfo;
                            // The name shown for the entry is replaced by the value computed from
                            // the parsed package.
                            appEntry2.name = WWWou1423WWWou481u1423_2.WWWWެWWWWܕެ(packageArchiveInfo,
                                    context.getPackageManager());
                            liveData.postValue(new HashMap(concurrentHashMap));
                            // Each check applies only when its filter string in baseConfig is
                            // non-empty and the package name appears in the matching list. Checks
                            // run in order, so a package on several lists gets status 6.
                            if (!TextUtils.isEmpty(vMInstance.config.baseConfig.packageFilter)
                                    && RemoteConfigFlags.getPrimaryList().contains(packageArchiveInfo.packageName)) {
                                // A matched package keeps its copy but is never passed to
                                // addPackage because of the continue below.
                                appEntry2.status = 6;
                                liveData.postValue(new HashMap(concurrentHashMap));
                                Checks.logResult(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        packageArchiveInfo.packageName, appEntry2.name,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                continue;
                            }
                            VMConfig vMConfig = vMInstance.config;
                            if (!TextUtils.isEmpty(vMConfig.baseConfig.secondaryFilter)
                                    && RemoteConfigFlags.getSecondaryList().contains(packageArchiveInfo.packageName)) {
                                appEntry2.status = 7;
                                liveData.postValue(new HashMap(concurrentHashMap));
                                Checks.logResult(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        packageArchiveInfo.packageName, appEntry2.name,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                continue;
                            }
                            if (!TextUtils.isEmpty(vMConfig.baseConfig.tertiaryFilter)
                                    && RemoteConfigFlags.getTertiaryList().contains(packageArchiveInfo.packageName)) {
                                appEntry2.status = 8;
                                liveData.postValue(new HashMap(concurrentHashMap));
                                Checks.logResult(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        packageArchiveInfo.packageName, appEntry2.name,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                continue;
                            }
                            // Reached only when no filter matched; the registry receives the
                            // parsed info with its source paths set above.
                            vMAppRegistry.addPackage(packageArchiveInfo);
                        }
                    } else {
                        try {
                            File cacheDir2 = context.getCacheDir();
                            String encode4 = Uri.encode(appEntry2.name);
                            byte[] bArr20 = new byte[4];
                            bArr20[0] = -79;
                            bArr20[1] = -47;
                            bArr20[2] = 44;
                            bArr20[3] = -97;
                            // Unpack target: the cache directory plus the encoded name plus a
                            // decoded suffix, kept apart from the copied file itself.
                            File file9 = new File(cacheDir2, encode4 + StringDecoder.decode(bArr20, new byte[]{}));
                            String absolutePath = file9.getAbsolutePath();
                            byte[] bArr21 = new byte[13];
                            bArr21[0] = -92;
                            bArr21[1] = 35;
                            bArr21[2] = -28;
                            bArr21[3] = -69;
                            bArr21[4] = 33;
                            bArr21[5] = 44;
                            bArr21[6] = -38;
                            bArr21[7] = -51;
                            bArr21[8] = -28;
                            bArr21[9] = 62;
                            bArr21[10] = -11;
                            bArr21[11] = -87;
                            bArr21[12] = 96;
                            // This path-based string is passed with 8 to NameFilter to choose
                            // which unpacked files are listed.
                            String str7 = absolutePath + StringDecoder.decode(bArr21, new byte[]{});
                            // Unpack the archive next to the copied file
                            WWu64eWWuf7bu64e_2.WWWWཀྵWWWWࠤཀྵ(appEntry2.file, file9);
                            // Listing has to come after the call above so the unpacked files
                            // exist.
                            ArrayList listFilesInDirWithFilter = WWWWou310WWWWou204u310_2.listFilesInDirWithFilter(file9,
                                    new NameFilter(str7, 8));
                            ArrayList arrayList2 = new ArrayList<>();
                            PackageManager packageManager2 = context.getPackageManager();
                            PackageInfo packageInfo = null;
                            int size1 = listFilesInDirWithFilter.size();
                            // Every listed path is collected, but only the first file that parses
                            // supplies packageInfo. With three files where the second parses,
                            // arrayList2 holds all three paths and the info comes from the second.
                            for (int i3 = 0; i3 < size1; i3++) {
                                File file10 = (File) listFilesInDirWithFilter.get(i3);
                                arrayList2.add(file10.getAbsolutePath());
                                if (packageInfo != null) {
                                    continue;
                                }
                                packageInfo = packageManager2.getPackageArchiveInfo(file10.getAbsolutePath(), 0);
                                if (packageInfo == null) {
                                    continue;
                                }
                                packageInfo.applicationInfo.sourceDir = file10.getAbsolutePath();
                                packageInfo.applicationInfo.publicSourceDir = file10.getAbsolutePath();
                                appEntry2.packageInfo = packageInfo;
                                appEntry2.name = WWWou1423WWWou481u1423_2.WWWWެWWWWܕެ(packageInfo,
                                        context.getPackageManager());
                            }
                            // No parseable file among the unpacked ones marks the archive entry as
                            // failed.
                            if (packageInfo == null) {
                                appEntry2.status = 5;
                                appEntry2.errorMessage = "";
                                liveData.postValue(new HashMap(concurrentHashMap));
                                String fileName = com.blankj.utilcode.util.FileUtils.getFileExtension(appEntry2.file);
                                Checks.writeFile(fileName, StringDecoder.decode(
                                        new byte[]{6, -48, -10, -59, -106, 82, -125, 99, 16, -111, -13, -107, -114},
                                        new byte[]{}));
                                continue;
                            }
                            liveData.postValue(new HashMap(concurrentHashMap));
                            IAppManager appManager = vMInstance.getAppManager();
                            VMConfig vMConfig = vMInstance.config;
                            ((VMAppManager) appManager).addApps(packageInfo.packageName, arrayList2);
                            // A second listing with VmFileFilter(5) selects the remaining files to
                            // place; an empty result ends this entry's work.
                            ArrayList listFilesInDirWithFilter2 = WWWWou310WWWWou204u310_2.listFilesInDirWithFilter(file9,
                                    new VmFileFilter(5));
                            if (listFilesInDirWithFilter2.isEmpty()) {
                                continue;
                            }
                            byte[] bArr23 = new byte[12];
                            bArr23[0] = -24;
                            bArr23[1] = -79;
                            bArr23[2] = -78;
                            bArr23[3] = 73;
                            bArr23[4] = -126;
                            bArr23[5] = 83;
                            bArr23[6] = 109;
                            bArr23[7] = -59;
                            bArr23[8] = -90;
                            bArr23[9] = -82;
                            bArr23[10] = -72;
                            bArr23[11] = 18;
                            File file11;
                            // The same existence test as in the copy loop chooses between two
                            // roots under config.serverUrl.
                            if (new File(vMConfig.serverUrl, StringDecoder.decode(bArr23, new byte[]{})).exists()) {
                                file11 = new File(vMConfig.serverUrl, StringDecoder.decode(
                                        new byte[]{3, -96, -101, 104, 86, 118, 79, 53, 77, -65, -111, 51},
                                        new byte[]{}));
                            } else {
                                file11 = new File(vMConfig.serverUrl, StringDecoder.decode(
                                        new byte[]{86, 59, 5, 113, -8, 102, -101, -100, 86, 45, 28, 107, -26, 102, -120,
                                                -100, 29, 103, 65},
                                        new byte[]{}));
                            }
                            // A directory named by a decoded prefix plus the package name keeps
                            // each package's files apart.
                            File file12 = new File(file11, StringDecoder.decode(
                                    new byte[]{72, -30, 81, -119, 10, 117, -24, -126, 72, -52, 93, -113, 87},
                                    new byte[]{}) + packageInfo.packageName);
                            file12.mkdirs();
                            int size2 = listFilesInDirWithFilter2.size();
                            for (int i4 = 0; i4 < size2; i4++) {
                                File file13 = (File) listFilesInDirWithFilter2.get(i4);
                                String name = file13.getName();
                                // Each file keeps its own name under the per-package directory.
                                WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏(file13, new File(file12, name));
                            }
                        } catch (Throwable th) {
                            // Any exception in the archive branch, including during unpacking or
                            // listing, marks only this entry failed and moves on to the next
                            // entry.
                            th.printStackTrace();
                            appEntry2.status = 5;
                            appEntry2.errorMessage = "";
                            liveData.postValue(new HashMap(concurrentHashMap));
                            String fileName = com.blankj.utilcode.util.FileUtils.getFileExtension(appEntry2.file);
                            Checks.writeFile(fileName,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getMessage());
                        }
                    }
                }
                return;
            }
        }
    }
}
