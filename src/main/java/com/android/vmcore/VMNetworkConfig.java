package com.android.vmcore;

/** The guest's network interface, handed to NetlinkManager. */
public class VMNetworkConfig {
    public String ifname;
    public String mac;
    public String ip;
    public String gateway_ip;
    public String dns_ip;
}
