package app.auth;

/** Gets an auth call's result, or its error string as the server sent it. */
public interface FailureListener {
    void onSuccess(Object result);

    void onFailure(String error);
}
