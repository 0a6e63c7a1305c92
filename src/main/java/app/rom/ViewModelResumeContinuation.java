/*
 * Continuation for RomViewModel.loadRom. invokeSuspend stores the resumed value in result and
 * re-enters loadRom with this same object, so owner and label carry its state across suspensions.
 */
package app.rom;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RomViewModel owner;

    public ViewModelResumeContinuation(RomViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        // High bit tells loadRom that this continuation is being resumed
        this.label |= Integer.MIN_VALUE;
        return RomViewModel.loadRom(this.owner, this);
    }
}
