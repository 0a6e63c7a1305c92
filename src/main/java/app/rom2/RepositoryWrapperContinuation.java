/*
 * Resumes the static RomRepository.fetchRepository for the repository this was built with, storing
 * the delivered value and flagging label first.
 */
package app.rom2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import roms.RomRepository;

public final class RepositoryWrapperContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RomRepository this$0;

    public RepositoryWrapperContinuation(RomRepository romRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = romRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Unlike the other continuations here, the callee's return value is passed back unwrapped,
        // whether it is the suspension marker or not.
        return RomRepository.fetchRepository(this.this$0, this);
    }
}
