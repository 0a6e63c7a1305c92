package com.android.vmcore.hal;

import android.content.Context;

import com.android.vmcore.VMInstance;
import com.android.vmcore.natives.VMNative;

/** Host side of a VM's hardware layer: starts the native HAL and feeds it GPS and telephony data. */
public class HALManager {
    public final Context context;
    public final VMInstance vmInstance;
    public final PhoneService phoneService;
    public boolean started;
    public boolean foreground;

    public HALManager(Context context, VMInstance vmInstance) {
        this.context = context;
        this.vmInstance = vmInstance;
        this.phoneService = new PhoneService(this);
    }

    public final int startHALMgr() {
        int ret = VMNative.startHAL(vmInstance.config.id);
        started = ret == 0;
        return ret;
    }

    public final PhoneService getPhoneService() {
        return phoneService;
    }

    public final void GPSNmeaChanged(String nmea) {
        if (started) VMNative.sendHALData(vmInstance.config.id, "gps", nmea);
    }

    public final void onForeground() {
        foreground = true;
    }

    public final void onBackground() {
        foreground = false;
    }
}
