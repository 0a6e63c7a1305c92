/*
 * Reads a scroll view's start and end border settings from styled attributes into mutable fields
 * holding drawables, modes and visibilities, then registers an attach-state listener on the view.
 * isStartEnabled and isEndEnabled decide whether each border is on, and a non-null override field
 * takes precedence over the mode.
 */
package app.ui.border;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.n_2;

import com.android.libadb.ui.widget.BorderNestedScrollView;
import com.clone.android.dual.space.R;

import listeners.AttachStateListener;
import styleable.BorderViewStyleable;

public final class BorderViewHelper {
    public Drawable endDrawable;
    public Boolean endOverride;
    public Drawable startDrawable;
    public Boolean startOverride;
    public BorderMode endMode;
    public BorderVisibility endVisibility;
    public BorderMode startMode;
    public BorderVisibility startVisibility;
    /**
     * view and container hold the same object; container sees it through the BorderHost type.
     */
    public final BorderNestedScrollView view;
    public final BorderHost container;

    public BorderViewHelper(BorderNestedScrollView view, Context context, AttributeSet attrs, int defStyleAttr) {
        this.view = view;
        this.container = view;
        // Values come from the XML attribute set first, then defStyleAttr, then the
        // Widget_BorderView style. The indices below are positions in BorderViewStyleable.ATTRS.
        TypedArray a = context.obtainStyledAttributes(attrs, BorderViewStyleable.ATTRS, defStyleAttr, R.style.Widget_BorderView);
        // getDrawable returns null when the attribute is not set, so either drawable field may be
        // null.
        this.startDrawable = a.getDrawable(3);
        this.endDrawable = a.getDrawable(0);
        // Raw values 0 to 3 map to NONE, SCROLLED, AUTO and ALWAYS. An unset attribute reads as 0
        // and gives NONE, while any other number falls through to AUTO; for example, 7 yields
        // AUTO.
        switch (a.getInt(5, 0)) {
            case 0:
                this.startMode = BorderMode.NONE;
                break;
            case 1:
                this.startMode = BorderMode.SCROLLED;
                break;
            case 2:
            default:
                this.startMode = BorderMode.AUTO;
                break;
            case 3:
                this.startMode = BorderMode.ALWAYS;
                break;
        }
        // Same mapping for the end border, read from index 2.
        switch (a.getInt(2, 0)) {
            case 0:
                this.endMode = BorderMode.NONE;
                break;
            case 1:
                this.endMode = BorderMode.SCROLLED;
                break;
            case 2:
            default:
                this.endMode = BorderMode.AUTO;
                break;
            case 3:
                this.endMode = BorderMode.ALWAYS;
                break;
        }
        // Any non-zero value, such as 1 or 2, means VISIBLE; an unset attribute gives HIDDEN.
        this.startVisibility = a.getInt(4, 0) != 0 ? BorderVisibility.VISIBLE : BorderVisibility.HIDDEN;
        this.endVisibility = a.getInt(1, 0) != 0 ? BorderVisibility.VISIBLE : BorderVisibility.HIDDEN;
        // The TypedArray must be recycled after the last read and must not be read afterwards.
        a.recycle();
        n_2 attachCallback = new n_2(2, this);
        view.addOnAttachStateChangeListener(new AttachStateListener(4, attachCallback));
    }

    /**
     * A non-null startOverride decides on its own. Otherwise SCROLLED and ALWAYS enable the start
     * border, while NONE and AUTO do not.
     */
    public final boolean isStartEnabled() {
        Boolean override = this.startOverride;
        if (override != null) {
            return override.booleanValue();
        }
        BorderMode mode = this.startMode;
        return mode == BorderMode.SCROLLED || mode == BorderMode.ALWAYS;
    }

    public final boolean isEndEnabled() {
        Boolean override = this.endOverride;
        if (override != null) {
            return override.booleanValue();
        }
        // Without an override, only ALWAYS enables the end border. An end mode of SCROLLED
        // therefore returns false here, while the same start mode returns true.
        return this.endMode == BorderMode.ALWAYS;
    }
}
