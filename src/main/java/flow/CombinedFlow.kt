// Stands for kotlinx.coroutines.flow combine(first, second, transform) under the name the compiled callers use.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** [transform] is a suspend (a, b) -> value as Java sees it: (a, b, continuation) -> value. */
@Suppress("UNCHECKED_CAST")
class CombinedFlow(first: Flow<Any?>, second: Flow<Any?>, transform: (Any?, Any?, Any?) -> Any?) :
    Flow<Any?> by combine(first, second, transform as suspend (Any?, Any?) -> Any?)
