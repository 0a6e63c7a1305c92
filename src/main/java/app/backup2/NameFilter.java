/*
 * Accepts file names that have a decoded prefix and suffix. Unless the pattern starts with a given
 * decoded prefix, the name must also contain middle.
 */
package app.backup2;

import java.io.File;
import java.io.FilenameFilter;

import text.StringDecoder;

public final class NameFilter implements FilenameFilter {
    public final String pattern;
    public final String middle;

    public NameFilter(String pattern, String middle) {
        this.pattern = pattern;
        this.middle = middle;
    }

    @Override
    public final boolean accept(File dir, String name) {
        boolean startsWith;
        String prefix = StringDecoder.decode(new byte[0], new byte[0]);
        // For patterns with this prefix, the prefix and suffix checks alone decide, and middle is
        // ignored.
        if (pattern.startsWith(prefix)) {
            startsWith = name.startsWith(StringDecoder.decode(new byte[0], new byte[0])) && name.endsWith(StringDecoder.decode(new byte[0], new byte[0]));
        } else {
            // Otherwise middle may appear anywhere in the name, not only between the prefix and
            // the suffix.
            startsWith = name.startsWith(StringDecoder.decode(new byte[0], new byte[0])) && name.endsWith(StringDecoder.decode(new byte[0], new byte[0])) && name.contains(middle);
        }
        return startsWith;
    }
}
