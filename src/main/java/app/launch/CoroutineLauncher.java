// Stands for the kotlinx.coroutines builder functions (withContext) under the name the compiled callers use.
package app.launch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** withContext(context, block). */
    public static Object launch(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }
}
