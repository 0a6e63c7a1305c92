// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (the base of compiled suspend lambdas).
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class BackupStage extends SuspendLambda {
    public BackupStage(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    protected abstract Object invokeSuspend(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    @Override
    public Continuation create(Continuation completion) {
        return super.create(completion);
    }
}
