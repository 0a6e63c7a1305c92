package app.rom2;

import roms.RomRepository;

public final class RepositoryLoaderContinuation extends mc.WWWou311WWWouca8u311_2 {
    public int label;
    public Object result;
    public final RomRepository this$0;

    public RepositoryLoaderContinuation(RomRepository romRepository, mc.WWWou311WWWouca8u311_2 continuation) {
        super(continuation);
        this.this$0 = romRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object loadCatalog = this.this$0.loadCatalog(null, null, this);
        return loadCatalog == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? loadCatalog : new gc.Wou684Wou1134u684_2(loadCatalog);
    }
}
