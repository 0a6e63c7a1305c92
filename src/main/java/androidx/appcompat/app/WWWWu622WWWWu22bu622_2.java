package androidx.appcompat.app;

import android.view.View;

/** AppCompat's AlertController helper: shows the top and bottom scroll indicators while the content can scroll that way. */
public final class WWWWu622WWWWu22bu622_2 {
    private WWWWu622WWWWu22bu622_2() {
    }

    public static void WWWWo̐WWWWoȄ̐(View content, View top, View bottom) {
        if (top != null) {
            top.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (bottom != null) {
            bottom.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
