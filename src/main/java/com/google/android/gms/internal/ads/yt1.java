package com.google.android.gms.internal.ads;

import androidx.appcompat.widget.Toolbar;

import badge.CountBadgeDrawable;

import com.clone.android.dual.space.R;
import com.google.android.material.badge.BadgeUtils;

/** The app's merged runnable; kind chooses the work done with the two captured values. */
public final class yt1 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public yt1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21:
                // Anchors the count badge on the imports toolbar's menu item.
                BadgeUtils.attachBadgeDrawable(((CountBadgeDrawable) second).drawable, (Toolbar) first, R.id.add_imports);
                return;
            default:
                throw new IllegalStateException("yt1 kind " + kind);
        }
    }
}
