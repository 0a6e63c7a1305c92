package app.consent;

/** The consent graph's clock: provides itself, and now() is the wall-clock time in milliseconds. */
public enum SingletonFactory implements InnerProvider {
    INSTANCE;

    @Override
    public Object get() {
        return this;
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
