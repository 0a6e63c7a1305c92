// Stand-in for Google Play services Tasks' OnCompleteListener, relocated to tasks.
package tasks;

public interface CompleteListener extends com.google.android.gms.tasks.OnCompleteListener<Object> {
}
