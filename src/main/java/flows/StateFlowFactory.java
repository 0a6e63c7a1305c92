// Stands for kotlinx.coroutines.flow functions (Flow.collect, Flow.buffer) under the name the compiled callers use.
package flows;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    /** Flow.collect(action): collects every value with the suspend block. */
    public static Object collectCommands(Flow flow, Function2 action, Continuation completion) {
        return flow.collect((FlowCollector) (value, cont) -> action.invoke(value, cont), completion);
    }

    /** Flow.buffer(capacity). */
    public static Flow withCapacity(Flow flow, int capacity) {
        return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND);
    }
}
