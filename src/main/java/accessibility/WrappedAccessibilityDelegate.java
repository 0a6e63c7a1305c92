package accessibility;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Keeps a menu item's own delegate but drops the badge's content description (Material BadgeUtils). */
public final class WrappedAccessibilityDelegate extends AccessibilityDelegateCompat {
    public WrappedAccessibilityDelegate(View.AccessibilityDelegate original) {
        super(original);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(null);
    }
}
