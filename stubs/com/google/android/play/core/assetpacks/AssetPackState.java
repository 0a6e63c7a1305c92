// Stand-in for Play Asset Delivery: the state of one pack.
package com.google.android.play.core.assetpacks;

public class AssetPackState {
    private final String name;
    private final int status, errorCode;
    private final long bytesDownloaded, totalBytes;

    public AssetPackState(String name, int status, int errorCode, long bytesDownloaded, long totalBytes) {
        this.name = name; this.status = status; this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded; this.totalBytes = totalBytes;
    }

    public String name() { return name; }
    public int status() { return status; }
    public int errorCode() { return errorCode; }
    public long bytesDownloaded() { return bytesDownloaded; }
    public long totalBytesToDownload() { return totalBytes; }
    /**
     * This is a fixed 0, 50 or 100 by status, unlike the real class, which reports the actual
     * share transferred.
     */
    public int transferProgressPercentage() { return status == AssetPackStatus.COMPLETED ? 100 : status == AssetPackStatus.TRANSFERRING ? 50 : 0; }

    @Override
    public String toString() {
        return "AssetPackState{name=" + name + ", status=" + status + ", errorCode=" + errorCode + ", bytesDownloaded="
                + bytesDownloaded + ", totalBytesToDownload=" + totalBytes + "}";
    }
}
