/*
 * Contract for a source that supplies its values as a raw Map.
 */
package app.stats;

import java.util.Map;

public interface ValueSource {
    Map getValues();
}
