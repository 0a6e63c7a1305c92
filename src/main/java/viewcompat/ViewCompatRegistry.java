// ViewCompat's static per-view map: R8 left a read of it where ViewCompat.setOnApplyWindowInsetsListener was inlined.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatRegistry {
    public static WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}
