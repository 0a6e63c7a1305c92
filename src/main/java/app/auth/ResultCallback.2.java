package app.auth;

public interface ResultCallback {
    void onFailure(String errorMessage);

    void onSuccess(Object response);
}
