// Stands for Material's internal view helpers (EdgeToEdgeUtils, ViewUtils, ToolbarUtils) merged under one name: delegates keeping the called member names.
package com.google.android.material.internal;

import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class WWWou1059WWWoua6eu1059_2 {
    private WWWou1059WWWoua6eu1059_2() {
    }

    /** EdgeToEdgeUtils.applyEdgeToEdge(window, true): the overlap colour argument is always null here. */
    public static void WWWW̏WWWWβ̏(Window window, Integer overlapColor) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true);
    }

    /** ViewUtils.isLayoutRtl(view). */
    public static boolean WWWWܬWWWWೖܬ(View view) {
        return ViewUtils.isLayoutRtl(view);
    }

    /** ToolbarUtils.getActionMenuItemView(toolbar, id) for the imports badge's menu item. */
    public static View WWWoԻWWWoͷԻ(Toolbar toolbar) {
        return ToolbarUtils.getActionMenuItemView(toolbar, com.clone.android.dual.space.R.id.add_imports);
    }
}
