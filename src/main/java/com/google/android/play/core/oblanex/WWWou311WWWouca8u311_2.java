// WWWou311WWWouca8u311_2: the app's compiled coroutine helpers (Result throwOnFailure/createFailure); the readable twin of the rest is AssetPackUtils.kt.
package com.google.android.play.core.oblanex;

import kotlin.ResultKt;

/**
 * Static helpers the coroutine bodies call. The same jobs in AssetPackUtils.kt
 * (throwOnFailure, createFailure) delegate here; the other members of the original class
 * (getFileExtension, requestInAppReview, awaitTask, ...) are called in AssetPackUtils directly.
 */
public final class WWWou311WWWouca8u311_2 {
    private WWWou311WWWouca8u311_2() {
    }

    /**
     * Result.throwOnFailure: rethrows the exception when {@code result} is a failed
     * kotlin.Result value, and does nothing otherwise.
     */
    public static void WWWWၗWWWW३ၗ(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Result.createFailure: the value a failed kotlin.Result holds for {@code exception}. */
    public static Object WWWWӈWWWWीӈ(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
