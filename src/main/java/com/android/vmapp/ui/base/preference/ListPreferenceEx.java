/*
 * A ListPreference whose click goes to its click listener first; the list dialog opens only when
 * no listener is set or the listener returns false.
 */
package com.android.vmapp.ui.base.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

public class ListPreferenceEx extends ListPreference {
    public ListPreferenceEx(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ListPreferenceEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListPreferenceEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListPreferenceEx(Context context) {
        // Passes null attributes, so the two-argument constructor's default style applies.
        this(context, null);
    }

    // Lets the click listener consume the click before the list dialog opens.
    @Override
    public final void onClick() {
        if (getOnPreferenceClickListener() == null || !getOnPreferenceClickListener().onPreferenceClick(this)) {
            super.onClick();
        }
    }
}
