/*
 * Holds the suspended frame of MissionRewards.saveMission, whose fields carry the key, model,
 * repository and counters across a suspension. On resume, invokeSuspend records the incoming value
 * and calls saveMission again with null and this frame.
 */
package app.points;

import com.android.vmapp.points.MissionModel;
import app.result.ResultWrapper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class MissionSaveCoroutine extends ContinuationImpl {
    public String key;
    public MissionModel model;
    public int flags;
    public Object result;
    public MissionRewards repo;
    public int resumeState;
    public int index;

    public MissionSaveCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // flag this frame as resumed before re-entering the suspend function
        resumeState |= Integer.MIN_VALUE;
        app.points.MissionRewards companion = MissionRewards.INSTANCE;
        Object outcome = MissionRewards.saveMission(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;
        // A finished outcome is boxed in a Result; the sentinel is returned unwrapped so the
        // caller keeps waiting.
        return new ResultWrapper(outcome);
    }
}
