/*
 * Reads and writes CollapsingToolbarLayout's private lastInsets field by reflection, converting
 * between WindowInsetsCompat and the app's InsetsResult wrapper. Each call looks the field up
 * again and opens it with setAccessible. A missing or inaccessible field becomes an
 * IllegalStateException, so callers never handle a checked exception.
 */
package app.settings.license;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.reflect.Field;

import app.view.InsetsResult;

/** CollapsingToolbarLayout's lastInsets, which the inlined library code in TaggedDispatcher reads and sets; Material keeps it private. */
final class LibraryFields {
    private LibraryFields() {
    }

    /**
     * getDeclaredField finds the field only when it is declared on CollapsingToolbarLayout itself,
     * not on a superclass.
     */
    private static Field lastInsetsField() throws NoSuchFieldException {
        Field field = CollapsingToolbarLayout.class.getDeclaredField("lastInsets");
        field.setAccessible(true);
        return field;
    }

    static InsetsResult lastInsets(CollapsingToolbarLayout layout) {
        try {
            WindowInsetsCompat insets = (WindowInsetsCompat) lastInsetsField().get(layout);
            // A null field stays null rather than being wrapped.
            return insets == null ? null : new InsetsResult(insets);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void setLastInsets(CollapsingToolbarLayout layout, InsetsResult insets) {
        try {
            // Null clears the field; otherwise the wrapped WindowInsetsCompat is stored, the
            // inverse of lastInsets.
            lastInsetsField().set(layout, insets == null ? null : insets.toWindowInsetsCompat());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
