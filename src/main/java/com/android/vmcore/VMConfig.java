package com.android.vmcore;

import java.util.HashMap;

/** A VM's settings, saved as JSON in its folder (VMInstance.CONFIG_FILE). serverUrl is the guest's file folder. */
public class VMConfig {
    public int id;
    public String name;
    public String serverUrl;
    public String cacheDir;
    public String variant;
    public String version;
    public String binderName;
    public String macAddress;
    public String ip = "10.0.2.15";
    public String gateway = "10.0.2.2";
    public String timezone;
    public String locale;
    public String simSerial;
    /** The SIM's carrier: name, SPN and MCC+MNC (the phone screen's carrier dialog sets them). */
    public String carrierName, spn, mccMnc;
    /** A VM with no SIM (nothing sets it yet). */
    public boolean wifiOnly;
    public String model;
    public String brand;
    public String language;
    public String coordinates;
    public String locationMode;
    public String defaultBssid;
    public String bootState;
    public String marker;
    public String expectedResult;
    public boolean hookCheck;
    public boolean reportEnabled;
    public boolean sandboxMode;
    public RomConfig romConfig;
    public VMResConfig resolution;
    public RomInfo romInfo = new RomInfo();
    public State state = new State();
    public ImageOptions imageOptions = new ImageOptions();
    public BuildInfo build = new BuildInfo();
    public HashMap<String, String> customProps = new HashMap<>();
    public int intervalSeconds;
    public int pollInterval;
    public int retryCount;
    public String backupUrl = "";
    public String statsUrl = "";
    public String bootScript = "";
    public String proxyHost = "";
    public String proxyUser;
    public String tenant;
    public int localPort;
    public String deviceModel = "";
    public String lineEnd = "\n";
    public boolean verifyEnabled;
    public boolean emulatorCheck;
    public boolean debugEnabled;
    public boolean dryRun;
    public Task task = new Task();
    public BaseConfig baseConfig = new BaseConfig();
    public String autoBoot, bootArgs, buildId, payload, kernelPath, initrdPath, cmdline, consoleMode, memorySize;
    public String diskPath, shareDir, prefix, suffix;
    public boolean pendingByRomId;
    public Urls urls = new Urls();

    public String getRomId() { return romConfig != null ? romConfig.romId : null; }

    public int getIndex() { return id; }

    public String getLabel() { return name; }

    /** CreateBackupAction's name for the VM name. */
    public String getTimestamp() { return name; }

    /** Which remote-config package block lists apply to this VM (a non-empty value turns one on). */
    public static class BaseConfig {
        public String packageFilter, secondaryFilter, tertiaryFilter;
    }

    /** The VM's service addresses (the settings screen's domain, update and upload switches). */
    public static class Urls {
        public String domainUrl, updateUrl, uploadUrl;
    }

    public static class RomInfo {
        public int romType;
        public String[] urls = new String[0];
    }

    public static class State {
        public boolean romStateA;
        public boolean romStateB;
        public String[] pendingByRomId = new String[0];
        public String[] romIds = new String[0];
    }

    public static class ImageOptions {
        public String imageUrl = "";
    }

    public static class BuildInfo {
        public String version = "";
        public String abi = "";
    }

    public static class Task {
        public String url = "";
    }
}
