// Stand-in for Play services Tasks' OnCompleteListener, relocated to tasks.OnFailureListener.
package tasks;

public interface OnFailureListener {
    void onComplete(AuthTask task);
}
