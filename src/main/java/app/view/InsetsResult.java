/*
 * Wraps a WindowInsetsCompat in an Impl so callers reach consumption through impl.
 * toWindowInsetsCompat unwraps it, and equality and hashing follow the wrapped insets.
 */
package app.view;

import androidx.core.view.WindowInsetsCompat;

/** Window insets as a view receives them; impl does the consuming. */
public final class InsetsResult {
    public final Impl impl;

    /**
     * insets must not be null, because equals and hashCode call methods on it.
     */
    public InsetsResult(WindowInsetsCompat insets) {
        this.impl = new Impl(insets);
    }

    public WindowInsetsCompat toWindowInsetsCompat() {
        return impl.insets;
    }

    public static final class Impl {
        final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        /** The insets with the system-window part consumed. */
        public InsetsResult consumeInsets() {
            // Returns a new wrapper, so the caller's InsetsResult still holds the unconsumed
            // insets.
            return new InsetsResult(insets.consumeSystemWindowInsets());
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsResult && impl.insets.equals(((InsetsResult) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }
}
