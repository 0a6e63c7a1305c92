/*
 * Reads and sets a view's accessibility delegate; setting goes through androidx ViewCompat, while
 * reading returns the platform delegate only on API 29 and up.
 */
package compat;

import android.os.Build;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/** ViewCompat's accessibility-delegate accessors. */
public final class AccessibilityCompat {
    private AccessibilityCompat() {
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        // View.getAccessibilityDelegate exists only from API 29, so older devices get null here.
        return Build.VERSION.SDK_INT >= 29 ? view.getAccessibilityDelegate() : null;
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
