package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The task source a Play services binder callback completes (TaskCompletionSource under the name the callbacks use). */
public class Callback<T> extends TaskCompletionSource<T> {
}
