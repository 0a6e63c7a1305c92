// Stand-in for Google Play services Tasks' OnCanceledListener, relocated to tasks.
package tasks;

public interface CancelListener extends com.google.android.gms.tasks.OnCanceledListener {
}
