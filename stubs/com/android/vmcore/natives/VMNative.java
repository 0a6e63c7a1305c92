// Stand-in for the VM engine's native library (the guest Android and its drivers): guest boot and stop, binder,
// display, input, audio, netlink, HAL and process listing. It answers every call with success (0) and reports
// boot progress 6 -> 7 (running) to the listener; there is no guest, so nothing is rendered or run.
package com.android.vmcore.natives;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class VMNative {
    public interface BootListener {
        void onBootProgress(int status);
    }

    private static final Set<Integer> running = new HashSet<>();

    private VMNative() {
    }

    public static int startBinder(String name) {
        return 0;
    }

    public static int initInput(int vmId) {
        return 0;
    }

    public static int injectTouch(int vmId, int action, int pointerId, long time, float x, float y) {
        return 0;
    }

    public static int injectKey(int vmId, int keyCode, int action) {
        return 0;
    }

    public static int startAudio(int vmId) {
        return 0;
    }

    public static int setMute(int vmId, boolean mute) {
        return 0;
    }

    public static int startHAL(int vmId) {
        return 0;
    }

    public static int sendHALData(int vmId, String channel, String data) {
        return 0;
    }

    public static int setResolution(int vmId, int width, int height) {
        return 0;
    }

    public static int requestPresent(int vmId) {
        return 0;
    }

    public static int startNetlink(int vmId) {
        return 0;
    }

    public static int setNetwork(int vmId, String ifname, String mac, String ip, String gateway, String dns) {
        return 0;
    }

    public static synchronized int startVM(int vmId, String rootDir, BootListener listener) {
        running.add(vmId);
        for (int status = 6; status <= 7; status++) listener.onBootProgress(status);
        return 0;
    }

    public static synchronized int stopVM(int vmId) {
        running.remove(vmId);
        return 0;
    }

    public static synchronized boolean isRunning(int vmId) {
        return running.contains(vmId);
    }

    /** Guest processes as {pid, ppid, name}; none without a guest. */
    public static ArrayList<Object[]> listProcesses(int vmId) {
        return new ArrayList<>();
    }

    public static int killProcesses(int vmId) {
        return 0;
    }
}
