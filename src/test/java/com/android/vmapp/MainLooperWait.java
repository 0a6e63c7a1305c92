package com.android.vmapp;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;

/** Waits for work the app does off the main thread: idles the main looper every 20 ms until [condition] holds. */
public final class MainLooperWait {
    private MainLooperWait() {}

    /** Tries up to [tries] times, idles once more and asserts [condition]. */
    public static void until(BooleanSupplier condition, int tries) throws InterruptedException {
        for (int i = 0; i < tries && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
