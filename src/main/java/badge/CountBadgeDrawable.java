package badge;

import android.content.Context;

import com.google.android.material.badge.BadgeDrawable;

/** Material's BadgeDrawable under the app's name: holds the real drawable; state mirrors its saved/current pair. */
public final class CountBadgeDrawable {
    public final BadgeDrawable drawable;
    public final BadgeStateHolder state;
    public final TextHelper textHelper = new TextHelper();

    public CountBadgeDrawable(Context context) {
        drawable = BadgeDrawable.create(context);
        state = new BadgeStateHolder(drawable);
    }

    /** Pushes the mirrored count into the real drawable, which redraws its text. */
    public void refreshNumberText() {
        textHelper.textDirty = false;
        drawable.setNumber(state.currentState.WWWWᄳWWWW़ᄳ);
    }

    public void updateBounds() {
        drawable.invalidateSelf();
    }

    public void invalidateSelf() {
        drawable.invalidateSelf();
    }

    public static final class TextHelper {
        public boolean textDirty;
    }
}
