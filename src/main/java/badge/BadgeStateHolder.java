package badge;

import com.google.android.material.badge.BadgeDrawable;

/** Material's BadgeState: the state written on change (saved) and the one drawn (current). */
public final class BadgeStateHolder {
    public final State savedState = new State();
    public final State currentState = new State();
    private final BadgeDrawable drawable;

    BadgeStateHolder(BadgeDrawable drawable) {
        this.drawable = drawable;
    }

    public boolean hasText() {
        return drawable.hasText();
    }

    /** BadgeState.State: count, additional horizontal and vertical offsets. */
    public static final class State {
        public int WWWWᄳWWWW़ᄳ;
        public int WWWWᓽWWWWϼᓽ;
        public int WWoᕛWWoउᕛ;
    }
}
