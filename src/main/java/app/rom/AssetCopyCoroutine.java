/*
 * State machine for a one-argument suspend block that asks RomLoader to load one asset of the
 * captured ROM's model and returns the outcome inside a new ResultWrapper. The label field records
 * progress: 0 starts the load, and 1 resumes after the loader suspended. invoke builds a fresh
 * copy through create with the given completion and runs it from label 0. Every copy shares the
 * same captured RomStatus and Asset.
 */
package app.rom;

import com.android.vmapp.rom.Asset;
import com.android.vmapp.rom.RomModel;
import kotlin.ResultKt;

import compat.$$KitKatCipherSuiteMigration;

import kotlin.coroutines.Continuation;

import app.result.ResultWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import loader.RomLoader;

import text.StringDecoder;

/**
 * Suspend block that loads an asset of the ROM's model and wraps the outcome in a
 * {@link ResultWrapper}.
 */
public final class AssetCopyCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final RomStatus this$0;
    public final Asset $asset;

    public AssetCopyCoroutine(RomStatus romStatus, Asset asset, Continuation completion) {
        super(1, completion);
        this.this$0 = romStatus;
        this.$asset = asset;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new AssetCopyCoroutine(this.this$0, this.$asset, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs a new instance instead of this one, so each call starts with its own label of 0.
        return ((AssetCopyCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        Object loaded;
        if (currentLabel == 0) {
            ResultKt.throwOnFailure(obj);
            RomLoader romLoader = RomLoader.INSTANCE;
            RomModel romModel = this.this$0.model;
            Asset asset = this.$asset;
            // The label must be set before calling load. If load suspends, the later invokeSuspend
            // sees 1 and takes the resume branch.
            this.label = 1;
            loaded = romLoader.load(romModel, asset, this);
            // The suspended marker is passed straight up. The load result arrives later as obj
            // when the block resumes.
            if (loaded == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Any label other than 0 or 1 means an unexpected resume, and the block throws.
            if (currentLabel != 1) {
                byte[] encoded = {127, -75, -75, 96, 96, -69, -12, 117, 59, -90, -68, 127, 53, -94, -2, 114, 60, -74, -68, 106, 47, -67, -2, 117, 59, -67, -73, 122, 47, -92, -2, 114, 60, -93, -80, 120, 40, -17, -8, 58, 110, -69, -84, 120, 41, -95, -2};
                $$KitKatCipherSuiteMigration.INSTANCE.getClass();
                String message = StringDecoder.decode(encoded, new byte[]{28, -44, -39, 12, 64, -49, -101, 85});
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
            // On resume, obj is the loader's outcome (a boxed kotlin.Result), wrapped as on the direct path.
            loaded = obj;
        }
        return new ResultWrapper(loaded);
    }
}
