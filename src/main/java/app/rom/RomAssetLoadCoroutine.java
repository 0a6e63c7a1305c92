/*
 * Suspend lambda that asks the fragment's RomViewModel to start a download job: an
 * AssetCopyCoroutine built over the captured RomStatus and Asset. It never suspends itself.
 * invokeSuspend has no label state and always returns Unit after handing the job to startDownload,
 * so the copy work runs wherever startDownload runs it.
 */
package app.rom;

import com.android.vmapp.rom.Asset;
import com.android.vmapp.ui.vm.rom.RomFragment;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

public final class RomAssetLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RomFragment fragment;
    public final RomStatus repository;
    public final Asset asset;

    public RomAssetLoadCoroutine(RomFragment fragment, RomStatus repository, Asset asset, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.repository = repository;
        this.asset = asset;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores value and copies all three captured fields into a fresh instance, so each
        // invocation starts from clean state.
        RomStatus repositoryCopy = this.repository;
        Asset assetCopy = this.asset;
        return new RomAssetLoadCoroutine(this.fragment, repositoryCopy, assetCopy, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RomAssetLoadCoroutine assetRomCoroutine = (RomAssetLoadCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unitValue = Unit.INSTANCE;
        // The return of invokeSuspend is dropped and Unit is returned instead. This matches
        // because invokeSuspend always returns Unit.
        assetRomCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The view model is looked up from the fragment each time the lambda runs, not when it was
        // constructed.
        RomViewModel viewModel = this.fragment.getViewModel();
        byte[] assetBytes = new byte[]{-119, 74, -30, -34, -59};
        byte[] key = new byte[]{-28, 37, -122, -69, -87, -67, 61, -114};
        StringDecoder.decode(assetBytes, key);
        RomStatus localRepo = this.repository;
        byte[] romBytes = new byte[]{112, -72, 18, -9, 101};
        byte[] nestedKey = new byte[]{17, -53, 97, -110, 17, -71, -70, -36};
        StringDecoder.decode(romBytes, nestedKey);
        Asset assetCopy = this.asset;
        // The copy coroutine gets a null completion. It is handed to startDownload as a lambda to
        // run, not resumed here.
        AssetCopyCoroutine copyCoroutine = new AssetCopyCoroutine(localRepo, assetCopy, null);
        viewModel.startDownload(copyCoroutine);
        return Unit.INSTANCE;
    }
}
