// Stand-in for Play services Tasks' OnSuccessListener, relocated to tasks.ServiceResolveListener.
package tasks;

public interface ServiceResolveListener {
    void onSuccess(Object result);
}
