/*
 * Holds a single continuation, fixed at construction, beside the inherited ByteStringHelper
 * behaviour.
 */
package app.billing.proxy;

import kotlin.coroutines.SafeContinuation;

public final class StateHolder extends ByteStringHelper {
   public final SafeContinuation continuation;

   public StateHolder(SafeContinuation continuation) {
      this.continuation = continuation;
   }
}
