/*
 * Coroutine body that starts the VM cache through VmCacheManager on its IO dispatcher, then
 * completes at once with Unit. It never reads its argument, so create builds a fresh instance with
 * arity 2 and discards the object it is given.
 */
package app.backup2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import text.StringDecoder;

public final class CacheInitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public CacheInitContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheInitContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheInitContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any cache work begins.
        kotlin.ResultKt.throwOnFailure(obj);
        VmCacheManager vmCacheManager = VmCacheManager.INSTANCE;
        // startCache is called without suspending, so the body has no suspension point and the
        // label is never read.
        VmCacheManager.startCache(StringDecoder.decode(new byte[0], new byte[0]), VmCacheManager.ioDispatcher);
        return Unit.INSTANCE;
    }
}
