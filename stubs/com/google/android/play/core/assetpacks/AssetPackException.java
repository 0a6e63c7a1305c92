// Stand-in for Play Asset Delivery: a failed request with its AssetPackErrorCode.
package com.google.android.play.core.assetpacks;

public class AssetPackException extends Exception {
    private final int errorCode;

    public AssetPackException(int errorCode) {
        super("Asset Pack Download Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
}
