// Stand-in for Play services Tasks' Task as the relocated name tasks.AuthTask: every stand-in Task is one.
package tasks;

public interface AuthTask {
    boolean isComplete();

    boolean isSuccessful();

    boolean isCanceled();

    Exception getException();

    Object getResult();

    /** addOnCompleteListener under its relocated name: [listener] is told on the main thread once the task is complete. */
    AuthTask addListener(com.google.android.gms.tasks.OnCompleteListener listener);
}
