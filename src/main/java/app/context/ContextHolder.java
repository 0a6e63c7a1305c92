package app.context;

import android.content.Context;

/** Holds the context a provider builds from. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
