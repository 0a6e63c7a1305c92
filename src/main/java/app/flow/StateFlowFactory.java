// Stands for kotlinx.coroutines.flow Flow.collect(action) under the name the compiled callers use.
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    /** Flow.collect(action): collects every value with the suspend block. */
    public static Object collect(Flow flow, Function2 action, Continuation completion) {
        return flow.collect((FlowCollector) (value, cont) -> action.invoke(value, cont), completion);
    }
}
