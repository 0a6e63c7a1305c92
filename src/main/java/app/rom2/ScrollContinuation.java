/*
 * Keeps the suspended state of RomAssetLoader.fetchAndLoad, with slots for the loader, an Asset,
 * one further object and an int. On resume it calls fetchAndLoad again with itself, returning the
 * suspension marker unchanged or the finished value wrapped in ResultWrapper.
 */
package app.rom2;

import app.result.ResultWrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.android.vmapp.rom.Asset;

public final class ScrollContinuation extends ContinuationImpl {
    public RomAssetLoader L$0;
    public Asset L$1;
    public Object L$2;
    public int label;
    public Object result;
    public int state;
    public final RomAssetLoader this$0;

    public ScrollContinuation(RomAssetLoader romAssetLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = romAssetLoader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object updateScroll = this.this$0.fetchAndLoad(null, this);
        // The identity check against COROUTINE_SUSPENDED separates "not done yet", which must
        // reach the caller untouched, from a real result.
        return updateScroll == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? updateScroll : new ResultWrapper(updateScroll);
    }
}
