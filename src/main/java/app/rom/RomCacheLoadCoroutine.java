/*
 * Suspend lambda that starts a background asset scan for a RomModel, fetches or creates the shared
 * cache for that ROM's id, and then collects that cache into a RomStatusCollector bound to the
 * view model and status. Collection is the only suspension point. Label 1 marks the resume after
 * collect, after which the coroutine simply completes with Unit.
 */
package app.rom;

import com.android.vmapp.rom.RomModel;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import id.StateFlowFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import roms.RomRepository;
import app.rom2.ScanRomAssets;
import kotlin.Unit;
import scope.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

import java.util.HashMap;

public final class RomCacheLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RomModel model;
    public final RomViewModel viewModel;
    public final RomStatus status;

    public RomCacheLoadCoroutine(RomModel model, RomViewModel viewModel, RomStatus status, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.viewModel = viewModel;
        this.status = status;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RomViewModel viewModel = this.viewModel;
        RomStatus status = this.status;
        return new RomCacheLoadCoroutine(this.model, viewModel, status, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RomCacheLoadCoroutine cacheCoroutine = (RomCacheLoadCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2);
        return cacheCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{31, -105, -75, -73, 42, -125, 112, 32, 91, -124, -68, -88, 127, -102, 122, 39, 92, -108, -68, -67, 101, -123, 122, 32, 91, -97, -73, -83, 101, -100, 122, 39, 92, -127, -80, -81, 98, -41, 124, 111, 14, -103, -84, -81, 99, -103, 122}, new byte[]{124, -10, -39, -37, 10, -9, 31, 0}));
            }
            ResultKt.throwOnFailure(result);
            // Once collect has resumed there is nothing left to do, so the resumed value is not
            // used.
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        RomRepository romRepository = RomRepository.INSTANCE;
        RomModel romModel = this.model;
        romRepository.getClass();
        StringDecoder.decode(new byte[]{-39, -87, 91}, new byte[]{-85, -58, 54, 39, -80, -21, 96, 13});
        // The scan is launched on RomRepository.scope and its returned job is not kept. This
        // coroutine neither waits for the scan nor cancels it, and the cache lookup proceeds at
        // once.
        CoroutineLauncher.launch(RomRepository.scope, null, new ScanRomAssets(romModel, null), 3);
        HashMap hashMap = RomRepository.cache;
        MutableStateFlow cacheStore;
        // One shared cache per ROM id, created on first use
        synchronized (hashMap) {
            // The lock is held across both get and put, which makes check-then-create atomic. Two
            // coroutines with the same rom_id and no entry yet end up with one store: the first
            // creates and stores it, and the second finds it.
            String rom_id = romModel.getRom_id();
            Object obj = hashMap.get(rom_id);
            if (obj == null) {
                obj = StateFlowFactory.createCache(RomRepository.getCacheSource());
                hashMap.put(rom_id, obj);
            }
            // The cast assumes every value put in RomRepository.cache is a RomCacheStore.
            cacheStore = (MutableStateFlow) obj;
        }
        RomViewModel viewModel = this.viewModel;
        RomStatus status = this.status;
        RomStatusCollector romStatusCollector = new RomStatusCollector(viewModel, status);
        // The label is set before collect so that a suspended collect resumes into the finished
        // state rather than rerunning the scan and lookup.
        this.label = 1;
        Object obj2 = StateFlowFactory.collect(cacheStore, romStatusCollector, this);
        if (obj2 == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
