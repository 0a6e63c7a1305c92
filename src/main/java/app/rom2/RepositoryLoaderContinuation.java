/*
 * Resumes RomRepository.loadCatalog after it suspends. invokeSuspend stores the delivered value,
 * flags label and calls loadCatalog again with itself, returning the suspension marker as is or a
 * finished value wrapped in ResultWrapper.
 */
package app.rom2;

import app.result.ResultWrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import roms.RomRepository;

public final class RepositoryLoaderContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RomRepository this$0;

    public RepositoryLoaderContinuation(RomRepository romRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = romRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null, so the only input carried into the call is this continuation.
        Object loadCatalog = this.this$0.loadCatalog(null, null, this);
        return loadCatalog == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? loadCatalog : new ResultWrapper(loadCatalog);
    }
}
