package com.android.vmcore.hal;

import android.content.Context;

import com.android.vmcore.VMInstance;
import com.android.vmcore.VMNetworkConfig;
import com.android.vmcore.natives.VMNative;

/** The guest's network link: starts it and sets its interface address, gateway and DNS. */
public class NetlinkManager {
    public final Context context;
    public final VMInstance vmInstance;
    public VMNetworkConfig networkConfig;

    public NetlinkManager(Context context, VMInstance vmInstance) {
        this.context = context;
        this.vmInstance = vmInstance;
    }

    public final int start() {
        return VMNative.startNetlink(vmInstance.config.id);
    }

    public final int setNetworkConfig(VMNetworkConfig config) {
        this.networkConfig = config;
        return VMNative.setNetwork(vmInstance.config.id, config.ifname, config.mac, config.ip, config.gateway_ip, config.dns_ip);
    }
}
