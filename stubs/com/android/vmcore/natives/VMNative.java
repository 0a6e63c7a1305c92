// Stand-in for the VM engine's native library (the guest Android and its drivers): guest boot and stop, binder,
// display, input, audio, netlink, HAL and process listing. It answers every call with success (0) and reports
// boot progress 6 -> 7 (running) to the listener; there is no guest, so nothing is rendered or run. A guest's
// messages to the host (sendGuestEvent, as the guest side would send one) go to the running VM's guest listener.
package com.android.vmcore.natives;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class VMNative {
    public interface BootListener {
        void onBootProgress(int status);
    }

    /** The host's receiver of what a VM's guest sends it: an action and its data. */
    public interface GuestListener {
        void onGuestEvent(String action, String data);
    }

    private static final Set<Integer> running = new HashSet<>();
    private static final Map<Integer, GuestListener> guestListeners = new HashMap<>();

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

    /** Sets the receiver of the VM's guest events (null clears it). */
    public static synchronized int setGuestListener(int vmId, GuestListener listener) {
        if (listener == null) guestListeners.remove(vmId);
        else guestListeners.put(vmId, listener);
        return 0;
    }

    /** A message from the VM's guest to the host; -1 when the VM isn't running or nobody receives it. */
    public static int sendGuestEvent(int vmId, String action, String data) {
        GuestListener listener;
        synchronized (VMNative.class) {
            listener = running.contains(vmId) ? guestListeners.get(vmId) : null;
        }
        if (listener == null) return -1;
        listener.onGuestEvent(action, data);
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
