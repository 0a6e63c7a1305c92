package app.inject;

/** Holds the Application a dependency graph is built for. */
public interface Provider {
    Object getApplication();
}
