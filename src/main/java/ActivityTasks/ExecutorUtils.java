// ExecutorUtils: the backport of ExecutorService.close() (shut down, wait for the tasks, keep the interrupt).
package ActivityTasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    /**
     * Returns at once if the executor has already terminated; otherwise shuts it down and blocks
     * until termination.
     */
    public static void close(ExecutorService executor) {
        boolean terminated = executor.isTerminated();
        if (terminated) return;
        executor.shutdown();
        boolean interrupted = false;
        while (!terminated) {
            try {
                // Loops because awaitTermination returns false when the one-day wait lapses; the
                // loop ends only once termination is reported.
                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // Only the first interrupt calls shutdownNow to cancel running tasks; waiting
                // continues after it until they finish.
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        // Restores the interrupt status that the catch above swallowed.
        if (interrupted) Thread.currentThread().interrupt();
    }
}
