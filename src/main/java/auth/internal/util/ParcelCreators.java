/*
 * Collects the CreatorHolder and ServiceDispatcher objects for a user's fields. Each holder wraps
 * either null or a class's CREATOR, and each kind-25 dispatcher wraps one holder. The final block
 * gives them field names, each alias pointing to an object built above it.
 */
package auth.internal.util;

import com.android.auth.PasskeyInfo;
import com.android.auth.internal.DefaultAppUserMetadata;
import com.android.auth.internal.DefaultAuthUserInfo;
import com.android.auth.internal.MultiFactorInfoList;

import app.parcel.CreatorHolder;
import app.parcel.ParcelUtils;

import app.dispatch.ServiceDispatcher;

import app.auth.json.IntHolder;

public abstract class ParcelCreators {
    public static final CreatorHolder nullCreator = new CreatorHolder(0, null);
    public static final CreatorHolder authUserInfoCreator = new CreatorHolder(0, DefaultAuthUserInfo.CREATOR);
    /**
     * Static fields initialize top to bottom, so authUserInfoCreator is already set when this line
     * reads it.
     */
    public static final ServiceDispatcher authUserInfoDescriptor = new ServiceDispatcher(25, ParcelCreators.authUserInfoCreator);
    public static final ServiceDispatcher userInfoDescriptor = new ServiceDispatcher(25, ParcelUtils.creator);
    public static final CreatorHolder metadataCreator = new CreatorHolder(0, DefaultAppUserMetadata.CREATOR);
    public static final CreatorHolder emptyParcelDescriptor = new CreatorHolder(0, null);
    public static final CreatorHolder multiFactorCreator = new CreatorHolder(0, MultiFactorInfoList.CREATOR);
    /**
     * This holder is built inline, so no separate field exposes it.
     */
    public static final ServiceDispatcher passkeyDescriptor = new ServiceDispatcher(25, new CreatorHolder(0, PasskeyInfo.CREATOR));
    /**
     * TYPE_PARCEL has no alias in the block below.
     */
    public static final IntHolder TYPE_PARCEL = new IntHolder(2);

    // The names DefaultAppUser writes its fields by, in its order.
    public static final CreatorHolder TOKEN_RESPONSE = nullCreator;
    /**
     * Each alias is declared after its target, so it holds the same object rather than null.
     */
    public static final CreatorHolder PRIMARY_INFO = authUserInfoCreator;
    public static final ServiceDispatcher USER_INFOS = authUserInfoDescriptor;
    public static final ServiceDispatcher PROVIDER_IDS = userInfoDescriptor;
    public static final CreatorHolder METADATA = metadataCreator;
    /**
     * CREDENTIAL and TOKEN_RESPONSE are separate holders, though both wrap a null creator.
     */
    public static final CreatorHolder CREDENTIAL = emptyParcelDescriptor;
    public static final CreatorHolder MULTI_FACTOR_INFO = multiFactorCreator;
    public static final ServiceDispatcher USER_CLAIMS = passkeyDescriptor;
}
