package com.android.vmcore;

/** A VM's screen: resolution id, size in pixels and density. */
public class VMResConfig {
    public String id;
    public int width;
    public int height;
    public int dpi;
    public String resVersion = "";
    public int resCount;
    public String resName = "";

    public int getLongSide() {
        return Math.max(width, height);
    }

    public int getShortSide() {
        return Math.min(width, height);
    }

    public VMResConfig() {
    }

    public VMResConfig(String id, int width, int height, int dpi) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.dpi = dpi;
        this.resName = id;
    }
}
