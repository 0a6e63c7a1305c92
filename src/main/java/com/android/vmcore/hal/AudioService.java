package com.android.vmcore.hal;

import android.content.Context;

import com.android.vmcore.VMInstance;
import com.android.vmcore.natives.VMNative;

/** Plays a VM's audio output on the host; can be muted per VM. */
public class AudioService {
    public final Context context;
    public final VMInstance vmInstance;
    public boolean muted;

    public AudioService(Context context, VMInstance vmInstance) {
        this.context = context;
        this.vmInstance = vmInstance;
    }

    public final int start() {
        int ret = VMNative.startAudio(vmInstance.config.id);
        if (ret == 0 && muted) VMNative.setMute(vmInstance.config.id, true);
        return ret;
    }

    public final void setMute(boolean mute) {
        muted = mute;
        VMNative.setMute(vmInstance.config.id, mute);
    }

    /** Mutes a sounding VM, or unmutes a muted one (the floating window's volume button). */
    public final void toggleMute() {
        setMute(!muted);
    }

    public final boolean isMuted() {
        return muted;
    }
}
