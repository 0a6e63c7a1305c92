package app.rom2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import roms.RomRepository;

/**
 * Continuation of {@link RomRepository#resolveRom}.
 */
public final class RomStepContinuation extends ContinuationImpl {

    public final RomRepository loader;

    /** State-machine label; the sign bit marks a resumed call. */
    public int label;

    /** Value passed in on resume. */
    public Object result;

    public RomStepContinuation(RomRepository loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object value = loader.resolveRom(null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new lang.ResultValue(value);
    }
}
