package app.work.delegate;

import app.vm.VmFileObserver;
import app.vm.ZombieProcessCleaner;

/** The app's one-shot tasks by kind (29: the watched VM file changed, so the watchdog checks the processes now). */
public final class WorkTaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public WorkTaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 29) ZombieProcessCleaner.cleanZombies(((VmFileObserver) target).cleaner);
    }
}
