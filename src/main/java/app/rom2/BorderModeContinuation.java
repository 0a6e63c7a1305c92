/*
 * Holds the suspended state of RomAssetLoader.downloadAssetPack, with slots for the loader, an
 * Asset and an int. On resume it calls downloadAssetPack again with itself as continuation and
 * wraps any finished value in ResultWrapper.
 */
package app.rom2;

import app.result.ResultWrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.android.vmapp.rom.Asset;

public final class BorderModeContinuation extends ContinuationImpl {
    public RomAssetLoader L$0;
    public Asset L$1;
    public int label;
    public Object result;
    public int state;
    public final RomAssetLoader this$0;

    public BorderModeContinuation(RomAssetLoader romAssetLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = romAssetLoader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label lets the callee tell a resumption through this object from
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object downloadAssetPack = this.this$0.downloadAssetPack(null, this);
        return downloadAssetPack == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? downloadAssetPack : new ResultWrapper(downloadAssetPack);
    }
}
