// Stands for the kotlinx.coroutines builder functions (launch, withContext, CoroutineContext.job) merged under one name.
package fd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class WWWWouda4WWWWouc46uda4_2 {
    private WWWWouda4WWWWouc46uda4_2() {
    }

    /** The Job of a coroutine context (CoroutineContext.job). */
    public static Job WWWWܬWWWWೖܬ(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** launch$default with the start argument dropped: bit 1 of defaults means the default (empty) context. */
    public static Job WWWWॾWWWWȏॾ(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** withContext(context, block). */
    public static Object WWີWWഫີ(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }
}
