package auth;

/** Told of a request that failed with the server's error text. */
public interface FailureListener {
    void onFailure(String message);
}
