// Flow.collect under the compiled helper's name the points collectors call.
package id;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WWWWu1217WWWWu448u1217_2 {
    private WWWWu1217WWWWu448u1217_2() {
    }

    /** flow.collect(collector). */
    public static Object WWWWӈWWWWीӈ(Flow flow, FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
