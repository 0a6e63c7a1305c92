package app.view;

import java.util.WeakHashMap;

/** Per-view state kept outside the views (the last insets a view applied). */
public final class ViewRegistry {
    public static final WeakHashMap instance = new WeakHashMap();

    private ViewRegistry() {
    }
}
