// Stands for kotlinx.coroutines.flow functions (Flow.collect, MutableStateFlow) under the name the compiled callers use.
package id;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    /** Flow.collect(action): collects every value with the suspend block. */
    public static Object collect(Flow flow, Function2 action, Continuation completion) {
        return flow.collect((FlowCollector) (value, cont) -> action.invoke(value, cont), completion);
    }

    /** MutableStateFlow(value). */
    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** MutableStateFlow(value). */
    public static <T> MutableStateFlow<T> initStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** MutableStateFlow(value). */
    public static <T> MutableStateFlow<T> createCache(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
