// Stand-in for Play services Tasks' Task as the relocated name tasks.AuthTask: every stand-in Task is one.
package tasks;

public interface AuthTask {
    boolean isComplete();

    boolean isSuccessful();

    boolean isCanceled();

    Exception getException();

    Object getResult();
}
