package com.android.vmcore;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

import com.android.vmcore.bridge.IVMEventCallback;
import com.android.vmcore.bridge.VMEventManager;
import com.android.vmcore.event.VMStatusEvent;
import com.android.vmcore.hal.AudioService;
import com.android.vmcore.hal.DisplayService;
import com.android.vmcore.hal.HALManager;
import com.android.vmcore.hal.InputService;
import com.android.vmcore.hal.NetlinkManager;
import com.android.vmcore.natives.VMNative;
import com.android.vmapp.VMApp;
import com.google.gson.Gson;

import app.feed.NotificationBridge;
import app.vm.CleanerResetTask;
import app.vm.ZombieProcessCleaner;


import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One virtual machine: its config (saved as JSON in its folder), its own event bus and worker thread, and the
 * host services it runs on. status: 0 idle, 1 checking, 2 setup, 5..6 booting, 7 running; negative = failed
 * (-1 check, -2 setup, -3 services, -4 boot), -5 destroyed.
 */
public class VMInstance implements IVMEventCallback {
    public static final String TAG = "VMInstance";
    public static final String CONFIG_FILE = "config.json";
    /** VMStartRunnable and the startup tasks need the image installer (not built yet); they are looked up by name. */
    static final String APP_MANAGER = "com.android.vmcore.app.VMAppManager";
    static final String START_RUNNABLE = "com.android.vmcore.VMStartRunnable";
    static final String[] STARTUP_TASKS = {
            "com.android.vmcore.startup.Bug1FixTask", "com.android.vmcore.startup.Bug2FixTask",
            "com.android.vmcore.startup.Bug3FixTask", "com.android.vmcore.startup.Bug4FixTask",
            "com.android.vmcore.startup.Bug5FixTask", "com.android.vmcore.startup.Bug6FixTask",
            "com.android.vmcore.startup.ApplyOverlaysTask", "com.android.vmcore.startup.GooglePlayTask",
            "com.android.vmcore.startup.BuildVMPropTask"};

    public final Application app;
    public final VMConfig vmConfig;
    public final VMConfig config;
    public final SharedPreferences preferences;
    public final events.EventBus eventBus = new events.EventBus();
    public final VMEventManager eventManager;
    public final Paths paths;
    public final Flags flags = new Flags();
    public final SystemInfo system = new SystemInfo();
    public volatile int status;
    public int errorCode;
    public volatile boolean running;
    public boolean isForeground;
    public boolean started;
    public String abi;
    public HALManager halManager;
    public InputService inputService;
    public AudioService audioService;
    public DisplayService displayService;
    public NetlinkManager netlinkManager;
    public IAppManager appManager;
    private RomConfig romConfig;
    public final Set<String> pendingIds = new HashSet<>();
    public final List<String> sandboxPaths = new ArrayList<>();
    public final List<String> watchedPaths = new ArrayList<>();
    private HandlerThread handlerThread;
    private ZombieProcessCleaner watchdog;
    private Handler handler;

    public static class Paths {
        public final File root;

        Paths(File root) {
            this.root = root;
        }
    }

    public static class Flags {
        public volatile boolean pending;
    }

    /** What the settings screen shows of the guest system: its ROM's version code and debug flag, the kernel it shares. */
    public static class SystemInfo {
        public int versionCode;
        public volatile boolean vmRunning;
        public String kernelVersion = System.getProperty("os.version");
        public boolean hasFingerprint;
        public boolean isDebug;
    }

    public VMInstance(Application app, VMConfig config) {
        this.app = app;
        this.vmConfig = config;
        this.config = config;
        this.paths = new Paths(new File(config.serverUrl).getParentFile());
        // the hidden prefix + id, as BaseActivity and SettingsFragment name a VM's preferences
        this.preferences = app.getSharedPreferences(cipher.StringCipher.decode(new byte[]{}, new byte[]{}) + config.id, Context.MODE_PRIVATE);
        this.eventManager = new VMEventManager(this);
        String[] abis = config.romConfig != null ? config.romConfig.abis : null;
        this.abi = abis != null && abis.length > 0 ? abis[0] : com.android.vmcore.utils.CPUUtils.cpuAbi();
        system.hasFingerprint = app.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT);
        readRomSystem();
    }

    private void readRomSystem() {
        RomConfig rom = getRomConfig();
        system.versionCode = rom != null ? rom.versionCode : 0;
        system.isDebug = rom != null && rom.debuggable;
    }

    /** The VM's settings (its config, which the settings screens show instead of shared preferences). */
    public final VMConfig getSettings() {
        return config;
    }

    public final String getProp(String key) {
        return config.customProps.get(key);
    }

    /** A guest path as a host file path (under the guest's file folder). */
    public final String resolvePath(String path) {
        return new File(config.serverUrl, path).getAbsolutePath();
    }

    public final synchronized Handler getHandler() {
        if (handler == null) {
            handlerThread = new HandlerThread("vm-" + config.id);
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        return handler;
    }

    /** The VM's app installer (com.android.vmcore.app.VMAppManager, which needs the app's VMApp; found by name). */
    public final synchronized IAppManager getAppManager() {
        if (appManager == null) {
            try {
                for (java.lang.reflect.Constructor<?> c : Class.forName(APP_MANAGER).getConstructors()) {
                    if (c.getParameterCount() == 2 && c.getParameterTypes()[0].isInstance(app)) {
                        appManager = (IAppManager) c.newInstance(app, this);
                    }
                }
            } catch (ReflectiveOperationException e) {
                KLog.logException(TAG, "app manager not built", e);
            }
        }
        return appManager;
    }

    /** The ROM the next start boots (a new or updated one; VMStartRunnable installs it when it changed). */
    public final RomConfig getRomConfig() {
        return romConfig != null ? romConfig : config.romConfig;
    }

    public final void setRomConfig(RomConfig romConfig) {
        this.romConfig = romConfig;
    }

    public final int getState() {
        return status;
    }

    public final VMResConfig getResConfig() {
        if (config.resolution == null) config.resolution = new VMResConfig("720x1280", 720, 1280, 320);
        return config.resolution;
    }

    public final void loadDisplayConfig(VMResConfig out) {
        VMResConfig res = getResConfig();
        out.id = res.id;
        out.width = res.width;
        out.height = res.height;
        out.dpi = res.dpi;
    }

    public final boolean isFirstBoot() {
        return !preferences.getBoolean("booted", false);
    }

    public final void putCustomProp(String key, String value, boolean save) {
        config.customProps.put(key, value);
        if (save) save();
    }

    public final void setPendingIds(Set<String> ids) {
        pendingIds.clear();
        pendingIds.addAll(ids);
    }

    public final void addSandboxPath(String path) {
        if (!sandboxPaths.contains(path)) sandboxPaths.add(path);
    }

    public final void addWatchedPath(String path) {
        if (!watchedPaths.contains(path)) watchedPaths.add(path);
    }

    public final void setStarted(boolean started) {
        this.started = started;
    }

    public final String mapSensorType(String type) {
        return type;
    }

    public final boolean isMuted() {
        return audioService != null ? audioService.isMuted() : preferences.getBoolean("muted", false);
    }

    public final void setMute(boolean mute) {
        preferences.edit().putBoolean("muted", mute).apply();
        if (audioService != null) audioService.setMute(mute);
    }

    /** The VM's identity (id, name) as the list views read it. */
    public final VMConfig getInfo() {
        return config;
    }

    /** True once the VM is being torn down (views stop asking it for frames). */
    public final boolean isDestroying() {
        return status == -5;
    }

    /** Asks the guest display for a fresh frame (a view showing the VM was drawn). */
    public final void requestPresent() {
        if (status >= 5) com.android.vmcore.natives.VMNative.requestPresent(config.id);
    }

    /** A key from the host (hardware or on-screen buttons): action 0 down, 1 up. */
    public final void postEvent(int keyCode, int action) {
        if (status < 7) return;
        if (inputService == null) inputService = new InputService(this);
        inputService.injectKey(keyCode, action);
    }

    /** Prepares the VM's folders before a boot (a stray file in the guest folder's place goes); false when they can't be made. */
    public final boolean cleanupFiles() {
        File fs = new File(config.serverUrl);
        if (fs.isFile() && !fs.delete()) return false;
        if (!fs.isDirectory() && !fs.mkdirs()) return false;
        if (config.cacheDir == null) config.cacheDir = new File(paths.root, VMManager.CACHE_DIR).getAbsolutePath();
        File cache = new File(config.cacheDir);
        return cache.isDirectory() || cache.mkdirs();
    }

    /** Runs the per-boot startup tasks, then boots the guest; progress arrives as VMStatusEvents. */
    public final void startVM() {
        status = 5;
        readRomSystem();
        eventBus.post(new VMStatusEvent(status, 0));
        for (IVMStartupTask task : startupTasks()) {
            KLog.logDebug(TAG, "startup task " + task.getName());
            String reason;
            try {
                if (task.isSkipped(app, this)) continue;
                reason = task.getFailReason();
            } catch (RuntimeException e) {
                reason = String.valueOf(e);
            }
            KLog.logError(TAG, "startup task " + task.getName() + " failed: " + reason);
            if (!task.isFailed()) continue;
            fail(-4, task.getErrorCode());
            return;
        }
        VMNative.setGuestListener(config.id, this::onGuestEvent);
        int ret = VMNative.startVM(config.id, config.serverUrl, progress -> {
            status = progress;
            if (progress >= 7) {
                running = system.vmRunning = true;
                preferences.edit().putBoolean("booted", true).apply();
            }
            eventBus.post(new VMStatusEvent(progress, 0));
        });
        if (ret != 0) fail(-4, 113000 - ret);
        else startWatchdog();
    }

    /** Watches the guest's processes while the VM runs (ZombieProcessCleaner on its own thread). */
    private synchronized void startWatchdog() {
        if (watchdog != null) return;
        watchdog = new ZombieProcessCleaner(this);
        watchdog.handlerThread = new HandlerThread("vm-watchdog-" + config.id);
        watchdog.handlerThread.start();
        watchdog.handler = new Handler(watchdog.handlerThread.getLooper());
        watchdog.handler.post(watchdog.streamFactory);
    }

    private synchronized void stopWatchdog() {
        if (watchdog == null) return;
        watchdog.fileObserver.stopWatching();
        watchdog.handler.removeCallbacksAndMessages(null);
        watchdog.handler.post(new CleanerResetTask(watchdog, 0));
        watchdog.handlerThread.quitSafely();
        watchdog.handler = null;
        watchdog = null;
    }

    private void fail(int status, int code) {
        this.status = status;
        this.errorCode = code;
        eventBus.post(new VMStatusEvent(status, code));
    }

    static List<IVMStartupTask> startupTasks() {
        List<IVMStartupTask> tasks = new ArrayList<>();
        for (String name : STARTUP_TASKS) {
            try {
                tasks.add((IVMStartupTask) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                KLog.logWarn(TAG, "startup task not built: " + name);
            }
        }
        return tasks;
    }

    /** Stops the guest; the VM goes back to idle. */
    public final boolean stopVM() {
        eventManager.stopped = true;
        boolean stopped = VMNative.stopVM(config.id) == 0;
        if (stopped) {
            VMNative.setGuestListener(config.id, null);
            stopWatchdog();
            running = system.vmRunning = false;
            status = 0;
            eventBus.post(new VMStatusEvent(0, 0));
        }
        return stopped;
    }

    /** Boots again with the VM's own ROM (on its worker thread). */
    public final void restartVM(boolean clearHookCheck) {
        try {
            Runnable start = (Runnable) Class.forName(START_RUNNABLE)
                    .getConstructor(VMInstance.class, RomConfig.class, boolean.class)
                    .newInstance(this, getRomConfig(), clearHookCheck);
            getHandler().post(start);
        } catch (ReflectiveOperationException e) {
            KLog.logException(TAG, "start runnable not built", e);
            fail(-1, 103000);
        }
    }

    /** Stop (reboot = start again; keep = leave it pending for a later start) on the VM's worker thread. */
    public final void postDisplayChange(boolean reboot, boolean keep) {
        getHandler().post(new VmShutdownTask(this, reboot, keep));
    }

    /** An event the native side delivers from the guest goes to the bridge's callbacks, as VMEventManager.readEvent hands them on. */
    private void onGuestEvent(String action, String data) {
        try {
            for (IVMEventCallback callback : new ArrayList<>(eventManager.callbacks)) {
                if (callback != null) callback.onEvent(action, data);
            }
        } catch (Throwable e) {
            KLog.logError(TAG, "guest event " + action + " failed", e);
        }
    }

    @Override
    public void onEvent(String action, String data) {
        KLog.logInfo(TAG, "guest event " + action + " " + data);
        // A notification the guest posts (its JSON) shows on the host; the action's name is hidden like every bridge action's.
        if (StringFog.decode(new byte[]{}, new byte[]{}).equals(action) && app instanceof VMApp) {
            NotificationBridge.INSTANCE.showNotification((VMApp) app, this, data);
        }
    }

    /** The SIM's carrier: name, SPN and MCC+MNC (the phone screen's carrier dialog, ProxyConfirmListener, calls it setProxy). */
    public final void setProxy(String name, String spn, String mccMnc) {
        config.carrierName = name;
        config.spn = spn;
        config.mccMnc = mccMnc;
        save();
    }

    /** Proxy of the guest (port 0 and nulls clear it); the pollInterval field holds the port. */
    public final void saveVmSettings(int port, String host, String user, String password) {
        config.pollInterval = port;
        config.proxyHost = host != null ? host : "";
        config.proxyUser = user;
        config.tenant = password;
        save();
    }

    public final synchronized void save() {
        File root = paths.root;
        root.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(root, CONFIG_FILE))) {
            out.write(new Gson().toJson(config).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            KLog.logException(TAG, "save config", e);
        }
    }

    final void destroy() {
        if (running) stopVM();
        status = -5;
        eventManager.stopped = true;
        if (handlerThread != null) handlerThread.quitSafely();
    }
}
