// Stand-in for Play services Tasks' OnCompleteListener, relocated to app.tasks.
package app.tasks;

public interface OnCompleteListener {
    void onComplete(AuthTask task);
}
