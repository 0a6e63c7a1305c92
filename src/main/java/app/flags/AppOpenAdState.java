/*
 * Base of the shared DefaultAppOpenAdState object; it has no members of its own.
 */
package app.flags;

public abstract class AppOpenAdState {
}
