// Stand-in for a Mobile Ads internal (obfuscated wc_2): completes a task with an error.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.TaskCompletionSource;

public class wc_2 {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public void WWWȏWWWoನ̑(Exception error) {
        source.trySetException(error);
    }
}
