package app.rom2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.android.vmapp.rom.RomModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import roms.RomRepository;

import java.util.Iterator;

/**
 * Continuation of {@link RomRepository#loadRom}.
 *
 * <p>The fields hold the state saved across suspension points.</p>
 */
public final class RomIteratorContinuation extends ContinuationImpl {

    public final RomRepository outer;

    /** ROM model saved across a suspension point. */
    public RomModel romModel;

    /** Iterator saved across a suspension point. */
    public Iterator iterator;

    public int label;

    /** The sign bit marks a resumed call. */
    public int flags;

    /** Value passed in on resume. */
    public Object result;

    public RomIteratorContinuation(RomRepository outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        Object value = outer.loadRom(null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new lang.ResultValue(value);
    }
}
