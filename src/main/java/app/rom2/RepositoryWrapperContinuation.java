package app.rom2;

import roms.RomRepository;

public final class RepositoryWrapperContinuation extends mc.WWWou311WWWouca8u311_2 {
    public int label;
    public Object result;
    public final RomRepository this$0;

    public RepositoryWrapperContinuation(RomRepository romRepository, mc.WWWou311WWWouca8u311_2 continuation) {
        super(continuation);
        this.this$0 = romRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return RomRepository.fetchRepository(this.this$0, this);
    }
}
