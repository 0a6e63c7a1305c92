package common;

import android.view.View;

import badge.CountBadgeDrawable;

import com.google.android.material.badge.BadgeUtils;

/** Material's BadgeUtils badge attach/detach for the app's badge. */
public final class ListItem {
    private ListItem() {
    }

    public static void detachBadge(CountBadgeDrawable badge, View anchor) {
        BadgeUtils.detachBadgeDrawable(badge.drawable, anchor);
    }
}
