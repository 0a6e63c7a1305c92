/*
 * Suspend block that RomClickListener launches for any id other than 0. It gets the fragment's
 * view model and starts a download with a RomModelFetchLambda for the captured ROM. With no label
 * and no suspension point, invokeSuspend always runs to the end in one call and returns
 * Unit.INSTANCE.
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
 * Hands a {@link RomModelFetchLambda} for the ROM to the view model's download.
 */
public final class RomSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RomFragment this$0;
    public final RomStatus $rom;

    public RomSaveCoroutine(RomFragment romFragment, RomStatus romStatus, Continuation completion) {
        super(2, completion);
        this.this$0 = romFragment;
        this.$rom = romStatus;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RomSaveCoroutine(this.this$0, this.$rom, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        RomSaveCoroutine coroutine = (RomSaveCoroutine) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned. Nothing is lost, since this
        // block never returns the suspended marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RomViewModel viewModel = this.this$0.getViewModel();
        byte[] encoded = {17, 23, -103, -124, -58};
        $$KitKatCipherSuiteMigration.INSTANCE.getClass();
        StringDecoder.decode(encoded, new byte[]{124, 120, -3, -31, -86, -77, 17, -39});
        RomStatus rom = this.$rom;
        // Differs from RomFetchCoroutine only in the block handed over, which here is a
        // RomModelFetchLambda with a null completion.
        viewModel.startDownload(new RomModelFetchLambda(rom, null));
        return Unit.INSTANCE;
    }
}
