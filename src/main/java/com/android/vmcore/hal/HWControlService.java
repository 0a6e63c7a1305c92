/*
 * Holds the device vibrator, fetched through a decoded system-service name, and a Handler bound to
 * the main looper for scheduling hardware work.
 */
package com.android.vmcore.hal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import encoding.StringDecoder;

public class HWControlService {
    public final Vibrator vibrator;
    public final Handler handler;
    public long lastEventTime;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public HWControlService(Context context) {
        vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Work posted to this handler runs on the main thread, not the constructing thread.
        handler = new Handler(Looper.getMainLooper());
    }
}
