package m8;

import android.content.Context;

/** A context wrapped to be handed to an ad adapter (Play services' ObjectWrapper). */
public final class ContextHandle {
    public final Context context;

    public ContextHandle(Context context) {
        this.context = context;
    }
}
