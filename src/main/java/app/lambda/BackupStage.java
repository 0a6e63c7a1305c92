// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under this package's name (one body: coroutinebase.SuspendLambda).
package app.lambda;

import kotlin.coroutines.Continuation;

public abstract class BackupStage extends lambdas.BackupStage {
    public BackupStage(int arity, Continuation completion) {
        super(arity, completion);
    }
}
