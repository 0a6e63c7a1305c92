/*
 * Static holders shared by session code, two of them published a second time under writer names
 * for DefaultMultiFactorResolver.
 */
package auth.internal.util;

import app.auth.json.IntHolder;
import app.dispatch.ServiceDispatcher;
import app.parcel.CreatorHolder;

import com.android.auth.internal.DefaultMultiFactorSession;

/** Holds common statics for session constants. */
public abstract class SessionConstants {

    /**
     * Each dispatcher wraps its own new CreatorHolder, so this instance and TAGGED_EMPTY_HOLDER
     * are distinct objects.
     */
    public static final ServiceDispatcher TAGGED_HOLDER_A = new ServiceDispatcher(25, new CreatorHolder(0, null));
    public static final CreatorHolder MULTI_FACTOR_SESSION_HOLDER = new CreatorHolder(0, DefaultMultiFactorSession.CREATOR);
    public static final CreatorHolder EMPTY_HOLDER_A = new CreatorHolder(0, null);
    public static final CreatorHolder EMPTY_HOLDER_B = new CreatorHolder(0, null);
    public static final ServiceDispatcher TAGGED_EMPTY_HOLDER = new ServiceDispatcher(25, new CreatorHolder(0, null));
    public static final IntHolder INT_HOLDER = new IntHolder(6);

    // The names DefaultMultiFactorResolver writes its session and credential by.
    public static final CreatorHolder SESSION_WRITER = MULTI_FACTOR_SESSION_HOLDER;
    /**
     * Aliases EMPTY_HOLDER_A itself, so both names refer to the same instance.
     */
    public static final CreatorHolder CREDENTIAL_WRITER = EMPTY_HOLDER_A;
}
