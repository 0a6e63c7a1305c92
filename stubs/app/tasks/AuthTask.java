// Stand-in for Play services Tasks' Task as the relocated name app.tasks.AuthTask (the same as tasks.AuthTask).
package app.tasks;

public interface AuthTask extends tasks.AuthTask {
}
