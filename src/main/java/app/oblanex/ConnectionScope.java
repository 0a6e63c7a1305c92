package app.oblanex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface ConnectionScope extends AutoCloseable {
    Object withConnection(boolean isWriter, Function2 block, ContinuationImpl continuation);
}
