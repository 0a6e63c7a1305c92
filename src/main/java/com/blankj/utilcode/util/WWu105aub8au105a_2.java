package com.blankj.utilcode.util;

import app.vm.ZombieProcessCleaner;

/** The app's repeating task (kind 16: the VM watchdog's poll, run on its handler and posted again). */
public final class WWu105aub8au105a_2 implements Runnable {
    public static final long POLL_INTERVAL_MS = 5000;
    public final int kind;
    public final Object target;

    public WWu105aub8au105a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 16) {
            ZombieProcessCleaner cleaner = (ZombieProcessCleaner) target;
            ZombieProcessCleaner.cleanZombies(cleaner);
            if (cleaner.handler != null) cleaner.handler.postDelayed(this, POLL_INTERVAL_MS);
        }
    }
}
