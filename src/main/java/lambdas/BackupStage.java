// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under this package's name (one body: coroutinebase.SuspendLambda).
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class BackupStage extends coroutinebase.SuspendLambda {
    public BackupStage(int arity, Continuation completion) {
        super(arity, completion);
    }
}
