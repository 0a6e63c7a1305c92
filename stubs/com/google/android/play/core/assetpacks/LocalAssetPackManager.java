// Stand-in for Play Asset Delivery: the AssetPackManager behind AssetPackManagerFactory (local copy, no Play Store).
package com.google.android.play.core.assetpacks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike the Play service, this manager never downloads anything. fetch checks that each pack
 * exists in the installed or source folder. It then queues a copy of <source>/<pack> into
 * <pack>.tmp/assets on one daemon thread, and renames that folder to the install folder when done.
 * So WAITING_FOR_WIFI and REQUIRES_USER_CONFIRMATION never occur. States of running copies live in
 * the active map, and each change is posted to listeners on the main thread. cancel only marks a
 * running pack. Its copy stops at the next read, deletes the partial folder and reports CANCELED.
 */
final class LocalAssetPackManager implements AssetPackManager {
    private final File source, installed;
    private final Set<AssetPackStateUpdateListener> listeners = new CopyOnWriteArraySet<>();
    private final Map<String, AssetPackState> active = new ConcurrentHashMap<>();
    private final Set<String> canceled = ConcurrentHashMap.newKeySet();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "assetpacks");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    LocalAssetPackManager(File source, File installed) { this.source = source; this.installed = installed; }

    @Override public void registerListener(AssetPackStateUpdateListener l) { listeners.add(l); }
    @Override public void unregisterListener(AssetPackStateUpdateListener l) { listeners.remove(l); }

    private File installDir(String name) { return new File(installed, name); }

    private AssetPackState state(String name) {
        AssetPackState s = active.get(name);
        if (s != null) return s;
        File src = new File(source, name);
        if (installDir(name).isDirectory()) {
            long size = size(new File(installDir(name), "assets"));
            return new AssetPackState(name, AssetPackStatus.COMPLETED, 0, size, size);
        }
        if (src.isDirectory()) return new AssetPackState(name, AssetPackStatus.NOT_INSTALLED, 0, 0, size(src));
        return new AssetPackState(name, AssetPackStatus.UNKNOWN, AssetPackErrorCode.PACK_UNAVAILABLE, 0, 0);
    }

    private AssetPackStates states(List<String> names) {
        Map<String, AssetPackState> map = new LinkedHashMap<>();
        long total = 0;
        for (String n : names) {
            AssetPackState s = state(n);
            map.put(n, s);
            total += s.totalBytesToDownload();
        }
        return new AssetPackStates(total, map);
    }

    @Override
    public Task<AssetPackStates> getPackStates(List<String> names) { return Tasks.forResult(states(names)); }

    @Override
    public Task<AssetPackStates> fetch(List<String> names) {
        for (String n : names) {
            if (!installDir(n).isDirectory() && !new File(source, n).isDirectory())
                return Tasks.forException(new AssetPackException(AssetPackErrorCode.PACK_UNAVAILABLE));
        }
        for (String n : names) {
            int st = state(n).status();
            if (st == AssetPackStatus.COMPLETED || active.containsKey(n)) continue;
            canceled.remove(n);
            update(n, AssetPackStatus.PENDING, 0, 0, size(new File(source, n)));
            worker.execute(() -> download(n));
        }
        return Tasks.forResult(states(names));
    }

    private void download(String name) {
        File src = new File(source, name), tmp = new File(installed, name + ".tmp");
        long total = size(src);
        long[] done = {0};
        try {
            deleteTree(tmp);
            update(name, AssetPackStatus.DOWNLOADING, 0, 0, total);
            copyTree(src, new File(tmp, "assets"), name, done, total);
            update(name, AssetPackStatus.TRANSFERRING, 0, total, total);
            if (!tmp.renameTo(installDir(name))) throw new IOException("rename failed: " + tmp);
            active.remove(name);
            notifyState(state(name));
        } catch (Exception e) {
            deleteTree(tmp);
            boolean cancel = canceled.remove(name);
            update(name, cancel ? AssetPackStatus.CANCELED : AssetPackStatus.FAILED,
                    cancel ? 0 : AssetPackErrorCode.INTERNAL_ERROR, done[0], total);
            active.remove(name);
        }
    }

    private void copyTree(File from, File to, String name, long[] done, long total) throws IOException {
        if (from.isDirectory()) {
            if (!to.isDirectory() && !to.mkdirs()) throw new IOException("mkdirs failed: " + to);
            File[] children = from.listFiles();
            if (children != null) for (File c : children) copyTree(c, new File(to, c.getName()), name, done, total);
            return;
        }
        byte[] buf = new byte[65536];
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            for (int n; (n = in.read(buf)) > 0; ) {
                if (canceled.contains(name)) throw new IOException("canceled");
                out.write(buf, 0, n);
                done[0] += n;
            }
        }
        update(name, AssetPackStatus.DOWNLOADING, 0, done[0], total);
    }

    private void update(String name, int status, int error, long done, long total) {
        AssetPackState s = new AssetPackState(name, status, error, done, total);
        active.put(name, s);
        notifyState(s);
    }

    private void notifyState(AssetPackState s) {
        main.post(() -> { for (AssetPackStateUpdateListener l : listeners) l.onStateUpdate(s); });
    }

    @Override
    public AssetPackStates cancel(List<String> names) {
        for (String n : names) if (active.containsKey(n)) canceled.add(n);
        return states(names);
    }

    @Override
    public Task<Void> removePack(String name) {
        deleteTree(installDir(name));
        notifyState(state(name));
        return Tasks.forResult(null);
    }

    @Override
    public AssetPackLocation getPackLocation(String name) {
        File dir = installDir(name);
        return dir.isDirectory() ? new AssetPackLocation(dir.getAbsolutePath()) : null;
    }

    /** No pack here ever waits for Wi-Fi, so there is nothing to confirm (as the real library answers). */
    @Override
    public Task<Integer> showConfirmationDialog(Activity activity) {
        return Tasks.forException(new AssetPackException(AssetPackErrorCode.CONFIRMATION_NOT_REQUIRED));
    }

    private static long size(File f) {
        if (f.isFile()) return f.length();
        long n = 0;
        File[] children = f.listFiles();
        if (children != null) for (File c : children) n += size(c);
        return n;
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        f.delete();
    }
}
