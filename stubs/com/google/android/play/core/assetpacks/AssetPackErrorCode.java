// Stand-in for Play Asset Delivery: error codes.
package com.google.android.play.core.assetpacks;

public final class AssetPackErrorCode {
    public static final int NO_ERROR = 0, PACK_UNAVAILABLE = -2, INVALID_REQUEST = -3, CONFIRMATION_NOT_REQUIRED = -14,
            INTERNAL_ERROR = -100;

    private AssetPackErrorCode() {}
}
