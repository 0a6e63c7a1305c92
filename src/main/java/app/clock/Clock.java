/*
 * Abstracts a time source so callers read the current time through now().
 */
package app.clock;

public interface Clock {
    long now();
}
