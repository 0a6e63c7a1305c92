// Stand-in for a Play Core object its component builds from the app context (relocated name); nothing reads it
// beyond the context it holds.
package com.google.android.play.core.oblanex;

import android.content.Context;

public final class WWou1d7aWWou1050u1d7a_2 {
    public final Context context;

    public WWou1d7aWWou1050u1d7a_2(Context context) {
        this.context = context;
    }
}
