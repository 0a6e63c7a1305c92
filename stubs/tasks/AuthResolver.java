// Stand-in for Play services Tasks' Continuation as the relocated name tasks.AuthResolver (its then under the name resolve).
package tasks;

public interface AuthResolver {
    Object resolve(AuthTask task);
}
