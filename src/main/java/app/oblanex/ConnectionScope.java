/*
 * Lends a connection to a suspending block under a boolean access mode, and can be closed.
 */
package app.oblanex;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ConnectionScope extends AutoCloseable {
    Object withConnection(boolean isWriter, Function2 block, ContinuationImpl continuation);
}
