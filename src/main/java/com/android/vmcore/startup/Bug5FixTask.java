/*
 * For ROM type 5 only, deletes an earlier output file under config.serverUrl and then walks the
 * device's network interfaces, keeping only those whose names match a fixed set. For each kept
 * interface it writes separate files holding its index, a name-based flags value, its MTU and its
 * link-layer address into a per-interface folder under config.serverUrl. It also gathers one
 * formatted line for every IPv6 address of those interfaces and writes all of them to a single
 * list file at the end. Any failure is caught, its stack trace is stored for getErrorMessage, and
 * execute returns false.
 */
package com.android.vmcore.startup;

import android.text.TextUtils;
import android.util.Log;

import android.app.Application;
import com.android.vmcore.IVMStartupTask;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.android.vmcore.utils.FileDeleteUtils;
import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.net.Inet6Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import fog.FogCipher;

/**
 * Startup task whose result is read through execute's return value and getErrorMessage.
 */
public class Bug5FixTask implements IVMStartupTask {

    /**
     * Set only when execute catches a Throwable, and then holds the full stack trace; it stays
     * null after a successful run.
     */
    public String errorMessage;

    @Override
    public final String getName() {
        return FogCipher.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public final boolean isOptional() {
        // Not optional, so a false return from execute is a failure of a required task.
        return false;
    }

    @Override
    public final boolean execute(Application app, VMInstance instance) {
        final VMConfig config = instance.config;
        // Every other ROM type returns true at once, without deleting or writing any file.
        if (config.romInfo.romType != 5) {
            return true;
        }

        try {
            // The earlier output is deleted inside the try block, so a failure here already makes
            // the task return false.
            final File previousOutput = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
            FileDeleteUtils.delete(previousOutput);

            // Filled across all kept interfaces and written only once, after the loop ends.
            final List<String> ifaceAddressInfoList = new ArrayList<>();

            Enumeration<NetworkInterface> niEnum = NetworkInterface.getNetworkInterfaces();
            while (niEnum.hasMoreElements()) {
                final NetworkInterface iface = niEnum.nextElement();
                final String name = iface.getName();

                // only a fixed set of interfaces is exported
                if (!(name.equals(FogCipher.decrypt(new byte[]{-38, 16}, new byte[]{}))
                        || name.equals(FogCipher.decrypt(new byte[]{}, new byte[]{}))
                        || name.equals(FogCipher.decrypt(new byte[]{}, new byte[]{}))
                        || name.equals(FogCipher.decrypt(new byte[]{}, new byte[]{}))
                        || name.equals(FogCipher.decrypt(new byte[]{}, new byte[]{}))
                        || name.equals(FogCipher.decrypt(new byte[]{}, new byte[]{})))) {
                    // An interface outside the set gets neither a folder of files nor any address
                    // line.
                    continue;
                }

                final int ifaceIndex = iface.getIndex();

                // The first matching name wins among the three fixed values, and any other kept
                // interface gets 0.
                final int ifaceFlags;
                if (name.equals(FogCipher.decrypt(new byte[]{6, -20}, new byte[]{}))) {
                    ifaceFlags = 9;
                } else if (name.equals(FogCipher.decrypt(new byte[]{}, new byte[]{}))) {
                    ifaceFlags = 4099;
                } else if (name.equals(FogCipher.decrypt(new byte[]{}, new byte[]{}))) {
                    ifaceFlags = 131;
                } else {
                    ifaceFlags = 0;
                }
                final int ifaceMTU = iface.getMTU();
                final byte[] macAddress = iface.getHardwareAddress();

                // The interface name is appended directly to a fixed prefix string, so each kept
                // interface gets its own folder under serverUrl.
                final File ifaceFolder = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}) + name);

                // write interface index
                final File ifaceFile = new File(ifaceFolder, FogCipher.decrypt(new byte[]{}, new byte[]{}));
                // Passing append=false overwrites the file, so each start replaces the old value
                // instead of adding to it.
                FileIOUtils.writeFileFromString(ifaceFile, ifaceIndex + "\n", false);

                // write interface flags
                final File ifaceFlagsFile = new File(ifaceFolder, FogCipher.decrypt(new byte[]{}, new byte[]{}));
                FileIOUtils.writeFileFromString(ifaceFlagsFile, String.format(Locale.US, FogCipher.decrypt(new byte[]{}, new byte[]{}), ifaceFlags), false);

                // write interface MTU
                final File ifaceMTUFile = new File(ifaceFolder, FogCipher.decrypt(new byte[]{}, new byte[]{}));
                FileIOUtils.writeFileFromString(ifaceMTUFile, ifaceMTU + "\n", false);

                // write interface link layer address
                if (macAddress == null || macAddress.length == 0) {
                    final File file = new File(ifaceFolder, FogCipher.decrypt(new byte[]{}, new byte[]{}));
                    FileIOUtils.writeFileFromString(file, FogCipher.decrypt(new byte[]{}, new byte[]{}), false);
                } else {
                    final StringBuilder sb = new StringBuilder();
                    // A separator goes between bytes and a newline only after the last one; for
                    // example, a 6-byte address gives 6 formatted bytes, 5 separators and 1
                    // newline.
                    for (int i = 0; i < macAddress.length; i++) {
                        sb.append(String.format(Locale.US, FogCipher.decrypt(new byte[]{}, new byte[]{}), macAddress[i]));
                        if (i != macAddress.length - 1) {
                            sb.append(FogCipher.decrypt(new byte[]{-36}, new byte[]{}));
                        } else {
                            sb.append("\n");
                        }
                    }
                    final String macAddressStr = sb.toString();
                    FileIOUtils.writeFileFromString(new File(ifaceFolder, FogCipher.decrypt(new byte[]{}, new byte[]{})), macAddressStr, false);
                }

                // write address
                final List<InterfaceAddress> addresses = iface.getInterfaceAddresses();
                for (InterfaceAddress ifaceAddress : addresses) {
                    // Only IPv6 addresses produce lines, and IPv4 addresses of the same interface
                    // are skipped.
                    if (ifaceAddress.getAddress() instanceof Inet6Address) {
                        final Inet6Address addr = (Inet6Address) ifaceAddress.getAddress();

                        final byte[] bytes = addr.getAddress();

                        final StringBuilder sb = new StringBuilder();
                        if (bytes == null || bytes.length == 0) {
                            sb.append(FogCipher.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            // The formatted bytes are joined with no separator, so a 16-byte
                            // address becomes 16 pieces in a row.
                            for (byte b : bytes) {
                                sb.append(String.format(Locale.US, FogCipher.decrypt(new byte[]{}, new byte[]{}), b));
                            }
                        }
                        final String addressStr = sb.toString();
                        final short prefixLen = ifaceAddress.getNetworkPrefixLength();

                        // One interface name gets address flags 16 and every other gets 32, while
                        // the scope is the constant 128 on every line.
                        final int addrFlags = name.equals(FogCipher.decrypt(new byte[]{23, 18}, new byte[]{})) ? 16 : 32;
                        final int addrScope = 128;
                        ifaceAddressInfoList.add(String.format(Locale.US, FogCipher.decrypt(new byte[]{}, new byte[]{}), addressStr,
                                ifaceIndex, prefixLen, addrFlags, addrScope, name));
                    }
                }
            }

            final File addressListFile = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
            // Lines are joined by newlines and a final newline is added, so with no IPv6 addresses
            // the file holds just "\n". If an exception is thrown earlier, this file is not
            // rewritten, but the per-interface files already written stay.
            FileIOUtils.writeFileFromString(addressListFile, TextUtils.join("\n", ifaceAddressInfoList) + "\n", false);

            return true;
        } catch (Throwable throwable) {
            // Errors are caught along with exceptions because the type is Throwable.
            this.errorMessage = Log.getStackTraceString(throwable);
        }

        return false;
    }

    @Override
    public final int getErrorCode() {
        // Always 0, even after a failed run.
        return 0;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
