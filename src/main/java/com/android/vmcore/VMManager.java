package com.android.vmcore;

import android.app.Application;

import com.android.vmcore.event.VMCreationEvent;
import com.android.vmcore.event.VMDeletionEvent;
import com.android.vmcore.utils.FileDeleteUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * All VMs of the app, loaded on first use: one folder per VM id under files/vms holding its config.json, the
 * guest's files (fs, = VMConfig.serverUrl) and its cache.
 */
public class VMManager {
    public static final String VMS_DIR = "vms";
    public static final String FS_DIR = "fs";
    public static final String CACHE_DIR = "cache";
    public static int vmCount;
    private static VMManager instance;
    private static Application application;
    public final Application app;
    public final File root;
    private final List<VMInstance> instances = new ArrayList<>();

    public static synchronized void init(Application app) {
        application = app;
        // A manager made for an earlier Application (Robolectric starts one per test; late work of the last test may ask) is dropped
        if (instance != null && instance.app != app) instance = null;
    }

    public static synchronized VMManager getInstance() {
        if (instance == null) instance = new VMManager(application != null ? application : Utils.getApp());
        return instance;
    }

    /** Forgets the loaded VMs (the next getInstance() reads them from disk again). */
    public static synchronized void reset() {
        if (instance != null) for (VMInstance vm : instance.getInstances()) vm.destroy();
        instance = null;
        vmCount = 0;
    }

    VMManager(Application app) {
        this.app = app;
        this.root = new File(app.getFilesDir(), VMS_DIR);
        load();
    }

    private void load() {
        File[] dirs = root.listFiles(File::isDirectory);
        if (dirs == null) return;
        Gson gson = new Gson();
        for (File dir : dirs) {
            File file = new File(dir, VMInstance.CONFIG_FILE);
            if (!file.isFile()) continue;
            try {
                VMConfig config = gson.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), VMConfig.class);
                if (config == null) continue;
                config.serverUrl = new File(dir, FS_DIR).getAbsolutePath();
                config.cacheDir = new File(dir, CACHE_DIR).getAbsolutePath();
                instances.add(new VMInstance(app, config));
            } catch (Exception e) {
                KLog.logException(VMInstance.TAG, "bad VM config " + file, e);
            }
        }
        instances.sort((a, b) -> Integer.compare(a.config.id, b.config.id));
        vmCount = instances.size();
    }

    public final synchronized List<VMInstance> getInstances() {
        return new ArrayList<>(instances);
    }

    public final synchronized VMInstance findInstance(int id) {
        for (VMInstance vm : instances) if (vm.config.id == id) return vm;
        return null;
    }

    private int nextId() {
        int id = 0;
        for (VMInstance vm : instances) id = Math.max(id, vm.config.id);
        return id + 1;
    }

    /** A new VM of the given ROM and screen, named name. */
    public final VMInstance createVM(RomConfig romConfig, VMResConfig resConfig, String name) {
        VMConfig config = new VMConfig();
        config.name = name;
        config.romConfig = romConfig;
        config.resolution = resConfig;
        config.variant = romConfig != null ? romConfig.name : null;
        config.version = romConfig != null ? romConfig.version : null;
        config.timezone = TimeZone.getDefault().getID();
        config.locale = Locale.getDefault().toLanguageTag();
        config.language = Locale.getDefault().getLanguage();
        SecureRandom random = new SecureRandom();
        byte[] mac = new byte[6];
        random.nextBytes(mac);
        mac[0] = (byte) ((mac[0] & 0xfc) | 0x02);
        StringBuilder sb = new StringBuilder();
        for (byte b : mac) sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
        config.macAddress = sb.toString();
        StringBuilder iccid = new StringBuilder("8901");
        while (iccid.length() < 19) iccid.append(random.nextInt(10));
        config.simSerial = iccid.toString();
        return createInstance(config);
    }

    /** Adds a VM from a config (a new or restored one): gives it a free id and its own folder. */
    public final VMInstance createInstance(VMConfig config) {
        VMInstance vm;
        synchronized (this) {
            if (config.id <= 0 || findInstance(config.id) != null) config.id = nextId();
            File dir = new File(root, String.valueOf(config.id));
            config.serverUrl = new File(dir, FS_DIR).getAbsolutePath();
            config.cacheDir = new File(dir, CACHE_DIR).getAbsolutePath();
            if (config.binderName == null) config.binderName = "vm" + config.id;
            vm = new VMInstance(app, config);
            vm.save();
            instances.add(vm);
            vmCount = instances.size();
        }
        EventBus.getDefault().post(new VMCreationEvent(vm));
        return vm;
    }

    /** Stops and removes a VM with its folder. */
    public final boolean deleteVM(VMInstance vm) {
        synchronized (this) {
            if (!instances.remove(vm)) return false;
            vmCount = instances.size();
        }
        vm.destroy();
        FileDeleteUtils.delete(vm.paths.root);
        vm.preferences.edit().clear().apply();
        EventBus.getDefault().post(new VMDeletionEvent(vm));
        return true;
    }
}
