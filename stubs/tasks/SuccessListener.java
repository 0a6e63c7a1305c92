// Stand-in for Google Play services Tasks' OnSuccessListener, relocated to tasks.
package tasks;

public interface SuccessListener extends com.google.android.gms.tasks.OnSuccessListener<Object> {
}
