// Stand-in for Play services Tasks' Continuation under the relocated name auth.AuthCallback (as Firebase Crashlytics' worker lambdas name it).
package auth;

public interface AuthCallback {
    Object invokeAction(AuthTask task);
}
