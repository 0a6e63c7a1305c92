/*
 * Checks, when run as a one-argument suspend lambda, whether the job found in the coroutine
 * context of a given scope has been cancelled, and if so aborts with a CancellationException
 * carrying the given message. The invoke method builds a fresh instance through create with the
 * caller's continuation and runs invokeSuspend at once, so each call starts from the saved scope
 * and message.
 */
package app.rom2;

import com.google.android.gms.internal.ads.rp1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import licenses.StringDecoder;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.concurrent.CancellationException;

/**
 * Suspend lambda that returns normally unless the job of {@link #source} reports
 * cancellation, in which case it throws a {@link CancellationException} whose message
 * ends with {@link #message}.
 */
public final class AbortWithMessageLambda extends SuspendLambda
        implements Function1<Object, Object> {

    public final kotlinx.coroutines.CoroutineScope source;
    public final String message;

    public AbortWithMessageLambda(kotlinx.coroutines.CoroutineScope source, String message,
                           kotlin.coroutines.Continuation completion) {
        // Arity 1 matches Function1, and completion is the continuation resumed when the lambda
        // finishes.
        super(1, completion);
        this.source = source;
        this.message = message;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new AbortWithMessageLambda(source, message, completion);
    }

    @Override
    public final Object invoke(Object rp) {
        AbortWithMessageLambda lambda = (AbortWithMessageLambda) create((kotlin.coroutines.Continuation) rp);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit returned, but a thrown
        // CancellationException still reaches the caller.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons awoke = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the job is checked.
        kotlin.ResultKt.throwOnFailure(result);

        Job job = (Job) scope.CoroutineLauncher.jobOf(source.getCoroutineContext());
        // A job that is not cancelled lets the lambda finish with Unit.
        if (!job.isCancelled()) {
            return Unit.INSTANCE;
        }
        // The builder first receives a decoded prefix, and the message is appended after it, so
        // the message ends the exception text.
        StringBuilder builder = new StringBuilder();
        byte[] prefix = {};
        rp1.WWo௹WWoਠ௹(StringDecoder.INSTANCE, prefix, new byte[]{}, builder);
        String combined = rp1.WWWWآWWWWȫآ(new byte[]{},
                new byte[]{},
                builder.append(message));
        throw new CancellationException(combined);
    }
}
