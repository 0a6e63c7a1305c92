/*
 * Holds one shared Instance, created once during static class initialization.
 */
package app.holder;

public class InstanceHolder {
    public static final Instance INSTANCE;

    static {
        new InstanceHolder();
        INSTANCE = new Instance();
    }

    public static class Instance {}
}
