/*
 * Suspend block that RomClickListener launches for id 0. It gets the fragment's view model and
 * starts a download with a RomModelLoadCoroutine for the captured ROM. It has no label and no
 * suspension point, so invokeSuspend runs straight through once and returns Unit.INSTANCE.
 */
package app.rom;

import com.android.vmapp.ui.vm.rom.RomFragment;
import kotlin.ResultKt;

import compat.$$KitKatCipherSuiteMigration;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.StringDecoder;

/**
 * Hands a {@link RomModelLoadCoroutine} for the ROM to the view model's download.
 */
public final class RomFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RomFragment this$0;
    public final RomStatus $rom;

    public RomFetchCoroutine(RomFragment romFragment, RomStatus romStatus, Continuation completion) {
        super(2, completion);
        this.this$0 = romFragment;
        this.$rom = romStatus;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RomFetchCoroutine(this.this$0, this.$rom, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        RomFetchCoroutine coroutine = (RomFetchCoroutine) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invoke discards the block's result and returns Unit. Because invokeSuspend never returns
        // COROUTINE_SUSPENDED, no suspended state is lost this way.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RomViewModel viewModel = this.this$0.getViewModel();
        byte[] encoded = {54, -123, -23, -101, -101};
        $$KitKatCipherSuiteMigration.INSTANCE.getClass();
        StringDecoder.decode(encoded, new byte[]{91, -22, -115, -2, -9, -37, 106, -19});
        RomStatus rom = this.$rom;
        // The view model receives the block itself, built with a null completion. When and how it
        // runs is up to startDownload.
        viewModel.startDownload(new RomModelLoadCoroutine(rom, null));
        return Unit.INSTANCE;
    }
}
