package app.oblanex;

import app.continuations.ContinuationImpl;
import app.functions.BinaryFunction;

public interface ConnectionScope extends AutoCloseable {
    Object withConnection(boolean isWriter, BinaryFunction block, ContinuationImpl continuation);
}
