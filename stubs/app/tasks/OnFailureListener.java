// Stand-in for Play services Tasks' OnFailureListener, relocated to app.tasks.
package app.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
