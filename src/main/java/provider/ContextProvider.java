package provider;

/** A provider over the source it reads its context from. */
public final class ContextProvider {
    public final Object source;

    public ContextProvider(Object source) {
        this.source = source;
    }
}
