/*
 * DefaultInfoHolders under the name DefaultAuthResult writes its fields by (user, additional info, credential).
 */
package auth.internal.util;

import app.parcel.CreatorHolder;

public abstract class InfoHolders extends DefaultInfoHolders {
    public static final CreatorHolder USER_HOLDER = EMPTY_HOLDER_A;
    public static final CreatorHolder OAUTH_CREDENTIAL_HOLDER = EMPTY_HOLDER_C;
}
