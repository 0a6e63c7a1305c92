// Kotlin's Result helpers (internal to Kotlin sources): AssetPackUtils' throwOnFailure and createFailure call them.
package com.google.android.play.core.oblanex;

import kotlin.ResultKt;

public final class ResultSupport {
    private ResultSupport() {
    }

    /** Result.throwOnFailure: rethrows when {@code result} is a failed kotlin.Result value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Result.createFailure: the value a failed kotlin.Result holds for {@code exception}. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
