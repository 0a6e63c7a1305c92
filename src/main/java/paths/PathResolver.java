/*
 * Resolves an entry path against a base folder by splitting on slashes and folding the segments on
 * a stack, so the result never climbs above the root and has no leading slash.
 */
package paths;

import java.util.ArrayDeque;
import java.util.Deque;

/** Resolves a relative entry path against a base folder path, folding "." and ".." segments. */
public final class PathResolver {
    private PathResolver() {
    }

    public static String resolve(String base, String path) {
        Deque<String> parts = new ArrayDeque<>();
        String joined = path.startsWith("/") ? path : (base == null ? "" : base) + "/" + path;
        for (String p : joined.split("/")) {
            if (p.isEmpty() || p.equals(".")) continue;
            if (p.equals("..")) {
                // A surplus ".." is dropped: resolve("a", "../../b") gives "b".
                if (!parts.isEmpty()) parts.removeLast();
            } else {
                parts.addLast(p);
            }
        }
        return String.join("/", parts);
    }
}
