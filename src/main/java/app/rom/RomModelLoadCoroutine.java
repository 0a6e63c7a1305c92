/*
 * One-argument suspend lambda that loads the RomModel held by the captured RomStatus through
 * RomRepository.loadModel and completes with the outcome wrapped in a ResultWrapper. invokeSuspend
 * has two states: label 0 starts the load, and label 1 receives the value delivered when a
 * suspended loadModel resumes.
 */
package app.rom;

import com.android.vmapp.rom.RomModel;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import roms.RomRepository;
import app.result.ResultWrapper;
import kotlin.Unit;
import strings.StringDecoder;

public final class RomModelLoadCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final RomStatus repository;

    public RomModelLoadCoroutine(RomStatus repository, Continuation completion) {
        super(1, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new RomModelLoadCoroutine(this.repository, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // Each call builds a new instance through create, so repeated invocations never share
        // label state.
        return ((RomModelLoadCoroutine) this.create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.label;
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(StringDecoder.decode(
                        new byte[]{(byte) 97, 41, 35, (byte) 254, 46, 32, 119, (byte) 149, 37, 58, 42, (byte) 225, 123, 57, (byte) 125, (byte) 146, 34, 42, 42, (byte) 244, 97, 38, (byte) 125, (byte) 149, 37, 33, 33, (byte) 228, 97, 63, (byte) 125, (byte) 146, 34, 63, 38, (byte) 230, 102, 116, (byte) 123, (byte) 218, 112, 39, 58, (byte) 230, 103, 58, (byte) 125},
                        new byte[]{(byte) 2, (byte) 72, (byte) 79, (byte) 146, (byte) 14, (byte) 84, (byte) 24, (byte) 181}));
            }
            ResultKt.throwOnFailure(result);
            // On resume the value arrives inside a ResultWrapper and is unwrapped here. Both paths
            // then reach the final return holding the bare load result, which gets wrapped again.
            result = ((ResultWrapper) result).value;
        } else {
            ResultKt.throwOnFailure(result);
            RomRepository repositoryModel = RomRepository.INSTANCE;
            // The model is read from the RomStatus when the load starts, not at construction, so
            // the current value of that field is what gets loaded.
            RomModel modelCopy = this.repository.model;
            // Setting the label before the call makes a suspended loadModel resume into step 1.
            this.label = 1;
            Object loadResult = repositoryModel.loadModel(modelCopy, this);
            if (loadResult == suspended) {
                return suspended;
            }
            // On a direct return the value is used as is, without the unwrap the resume path
            // performs.
            result = loadResult;
        }
        return new ResultWrapper(result);
    }
}
