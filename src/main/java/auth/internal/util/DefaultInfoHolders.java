/*
 * Shared static parcel holders, one of them wired to DefaultAdditionalUserInfo's CREATOR.
 */
package auth.internal.util;

import app.auth.json.IntHolder;
import app.parcel.CreatorHolder;

import com.android.auth.internal.DefaultAdditionalUserInfo;

/**
 * Holds shared {@link CreatorHolder} and {@link IntHolder} instances.
 */
public abstract class DefaultInfoHolders {

    public static final CreatorHolder EMPTY_HOLDER_A = new CreatorHolder(0, null);
    /**
     * The only holder in this class that has a non-null creator.
     */
    public static final CreatorHolder ADDITIONAL_USER_INFO_HOLDER = new CreatorHolder(0, DefaultAdditionalUserInfo.CREATOR);
    public static final CreatorHolder EMPTY_HOLDER_C = new CreatorHolder(0, null);
    public static final IntHolder PASSKEY_HOLDER = new IntHolder(4);
}
