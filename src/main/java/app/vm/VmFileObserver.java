package app.vm;

import android.os.FileObserver;
import android.os.Handler;
import android.text.TextUtils;

import com.android.vmcore.KLog;

import text.EncodedStrings;

import app.work.delegate.WorkTaskRunner;

/**
 * Watches a path for files moved into it; when a matching name appears it logs the
 * event and posts a task to the handler of {@link ZombieProcessCleaner}.
 */
@SuppressWarnings("deprecation")
public final class VmFileObserver extends FileObserver {

    public final ZombieProcessCleaner cleaner;

    public VmFileObserver(ZombieProcessCleaner cleaner, String path) {
        super(path, FileObserver.MOVED_TO);
        this.cleaner = cleaner;
    }

    @Override
    public final void onEvent(int event, String path) {
        if (event != FileObserver.MOVED_TO || TextUtils.isEmpty(path)) return;

        if (path.contains(EncodedStrings.decode(new byte[]{}, new byte[]{}))
                || path.contains(EncodedStrings.decode(new byte[]{}, new byte[]{}))) {
            KLog.log(
                    EncodedStrings.decode(new byte[]{}, new byte[]{}),
                    EncodedStrings.decode(new byte[]{}, new byte[]{}).concat(path));
            Handler handler = cleaner.handler;
            if (handler != null) {
                handler.post(new WorkTaskRunner(29, this));
            }
        }
    }
}
