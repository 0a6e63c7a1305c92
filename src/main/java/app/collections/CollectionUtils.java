// Kotlin's collection helpers under the name GoodsListLoadCoroutine calls.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of [iterable] when it is a collection, else [defaultSize] (collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
