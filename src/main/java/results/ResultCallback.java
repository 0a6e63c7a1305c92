// Stands for androidx.activity.result.ActivityResultCallback, under the member name the callers use.
package results;

public interface ResultCallback {
    void onResult(Object result);
}
