/*
 * Static pass-throughs that let callers set a PopupWindow's screen clipping and its epicenter
 * bounds through one class.
 */
package androidx.appcompat.widget;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class WWWou1ec5WWWouc87u1ec5_2 {
    public static void setClippedToScreen(PopupWindow popupWindow, boolean z) {
        popupWindow.setIsClippedToScreen(z);
    }

    public static void setEpicenterBounds(PopupWindow popupWindow, Rect rect) {
        popupWindow.setEpicenterBounds(rect);
    }
}
