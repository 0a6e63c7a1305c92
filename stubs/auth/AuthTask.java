// Stand-in for Play services Tasks' Task under the relocated name auth.AuthTask (as Firebase Crashlytics' worker lambdas name it): the same type as tasks.AuthTask.
package auth;

public interface AuthTask extends tasks.AuthTask {
}
