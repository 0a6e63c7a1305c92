package app.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.tasks.Callback;

/** Completes a binder call's task: with its result when the status is a success, else with the status as the error. */
public final class TaskResults {
    private TaskResults() {
    }

    @SuppressWarnings("unchecked")
    public static void deliverResult(Status status, Object result, Callback callback) {
        if (status.statusCode <= 0) {
            callback.setResult(result);
        } else {
            callback.setException(new ApiException(status));
        }
    }
}
