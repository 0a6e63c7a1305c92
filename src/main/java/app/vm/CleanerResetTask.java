/*
 * Runnable that empties a ZombieProcessCleaner's zombies and trackedProcesses collections when
 * run; mode 0 and every other mode take the same clearing path.
 */
package app.vm;

public final class CleanerResetTask implements Runnable {
    public final int mode;
    public final ZombieProcessCleaner state;

    public CleanerResetTask(ZombieProcessCleaner zombieProcessCleaner, int i) {
        mode = i;
        state = zombieProcessCleaner;
    }

    @Override
    public final void run() {
        // Both branches clear zombies before trackedProcesses, on whatever thread runs this task.
        switch (mode) {
            case 0:
                ZombieProcessCleaner cleaner = state;
                cleaner.zombies.clear();
                cleaner.trackedProcesses.clear();
                break;
            default:
                ZombieProcessCleaner cleaner2 = state;
                cleaner2.zombies.clear();
                cleaner2.trackedProcesses.clear();
                break;
        }
    }
}
