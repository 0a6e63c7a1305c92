/*
 * Continuation that holds the resume outcome and state label for BenefitViewModel.awaitBenefits,
 * and re-enters that method with itself each time it is resumed.
 */
package app.exchange;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeTask extends ContinuationImpl {
    public Object result;
    public int label;
    public final BenefitViewModel owner;

    public ResumeTask(BenefitViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        // Flag the continuation as being resumed
        label |= 0x80000000;
        return BenefitViewModel.awaitBenefits(owner, this);
    }
}
