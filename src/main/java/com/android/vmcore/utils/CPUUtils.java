package com.android.vmcore.utils;

import android.os.Build;

import java.util.Arrays;

/** The host CPU's ABIs, checked against what the VM engine can run (ARM guests; x86 only for emulator ROMs). */
public final class CPUUtils {
    private CPUUtils() {
    }

    private static boolean has(String abi) {
        return Build.SUPPORTED_ABIS != null && Arrays.asList(Build.SUPPORTED_ABIS).contains(abi);
    }

    public static String cpuAbi() {
        return Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static boolean isArm64() {
        return has("arm64-v8a");
    }

    public static boolean isArm32() {
        return has("armeabi-v7a") || has("armeabi");
    }

    public static boolean isEmulatorCpu() {
        return has("x86_64") || has("x86");
    }

    public static boolean isSupportedCpu() {
        return isArm64() || isArm32();
    }

    /** True when both 64- and 32-bit ARM code runs here, so the guest needs no ABI list fix. */
    public static boolean isCpuArchCompatible() {
        return isArm64() && isArm32();
    }
}
