package com.android.vmcore;

import com.android.vmcore.event.ShutdownEvent;
import com.android.vmcore.utils.FakeUtils;
import com.android.vmcore.utils.FileDeleteUtils;

import java.io.File;

/**
 * Clean-ups run on a VM's worker thread: 0 removes the guest's lock-screen credentials, 1 gives the VM a new
 * hardware identity, 4 force-stops it (kills what is left of its guest processes).
 */
public class CleanupTask implements Runnable {
    static final String[] LOCK_FILES = {"data/system/locksettings.db", "data/system/locksettings.db-wal",
            "data/system/locksettings.db-shm", "data/system/gatekeeper.password.key",
            "data/system/gatekeeper.pattern.key", "data/system/password.key", "data/system/gesture.key"};
    public final VMInstance instance;
    public final int kind;

    public CleanupTask(VMInstance instance, int kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public void run() {
        VMConfig config = instance.config;
        switch (kind) {
            case 0:
                for (String path : LOCK_FILES) FileDeleteUtils.delete(new File(config.serverUrl, path));
                break;
            case 1:
                config.simSerial = "8901" + FakeUtils.deriveCode(FakeUtils.generateKey()).replaceAll("[^0-9]", "");
                config.customProps.put("ro.serialno", FakeUtils.generateKey());
                instance.save();
                break;
            case 4: {
                boolean stopped = instance.stopVM();
                NativeHelper.clearZombieProcess(config.id);
                ShutdownEvent event = new ShutdownEvent();
                event.stopped = stopped;
                instance.eventBus.post(event);
                break;
            }
            default:
                break;
        }
    }
}
