// Stand-in for Google Play services Tasks' OnFailureListener, relocated to tasks.
package tasks;

public interface FailureListener extends com.google.android.gms.tasks.OnFailureListener {
}
