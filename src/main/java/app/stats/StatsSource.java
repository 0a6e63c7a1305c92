/*
 * Contract for a source reporting a kind code, a count and a description.
 */
package app.stats;

public interface StatsSource {
    int getKind();
    int getCount();
    String getDescription();
}
