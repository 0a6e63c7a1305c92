/*
 * Resumes RomAssetLoader.startDownload after it suspends, keeping a Play services Task in L$0
 * between suspensions. invokeSuspend records the delivered value, flags label and re-enters
 * startDownload with itself as continuation.
 */
package app.rom2;

import app.result.ResultWrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.android.gms.tasks.Task;

public final class VisibilityContinuation extends ContinuationImpl {
    public Task L$0;
    public int label;
    public Object result;
    public final RomAssetLoader this$0;

    public VisibilityContinuation(RomAssetLoader romAssetLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = romAssetLoader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object updateVisibility = this.this$0.startDownload(null, this);
        // A suspended call yields the marker object unchanged; any other value is wrapped in
        // ResultWrapper.
        return updateVisibility == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? updateVisibility : new ResultWrapper(updateVisibility);
    }
}
