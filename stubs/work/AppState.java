// Stand-in for WorkManager's androidx.work.Data (a work's key-value input/output; WorkManager is not a dependency here).
package work;

public final class AppState {
}
