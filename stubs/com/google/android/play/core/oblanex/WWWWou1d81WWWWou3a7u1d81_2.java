// Stand-in for a Play Core object its component builds from the app context (relocated name); nothing reads it
// beyond the context it holds.
package com.google.android.play.core.oblanex;

import android.content.Context;

public final class WWWWou1d81WWWWou3a7u1d81_2 {
    public final Context context;

    public WWWWou1d81WWWWou3a7u1d81_2(Context context) {
        this.context = context;
    }
}
