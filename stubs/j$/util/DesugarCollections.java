// Stand-in for the desugar library's j$.util.DesugarCollections (java.util.Collections' wrappers under their desugared name).
package j$.util;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class DesugarCollections {
    private DesugarCollections() {}

    public static <T> List<T> unmodifiableList(List<? extends T> list) { return Collections.unmodifiableList(list); }

    public static <T> Set<T> unmodifiableSet(Set<? extends T> set) { return Collections.unmodifiableSet(set); }
}
