package com.android.vmcore.service;

import android.content.Context;
import android.os.IBinder;

import com.android.vmcore.natives.VMNative;

import java.util.HashMap;
import java.util.Map;

/** The host's binder registry the guests reach through the engine: binders kept by (slot, type) in three tables. */
public class BinderService extends IBinderService.Stub {
    public static final Map<Integer, IBinder> firstBinders = new HashMap<>();
    public static final Map<Integer, IBinder> secondBinders = new HashMap<>();
    public static final Map<Integer, IBinder> thirdBinders = new HashMap<>();
    private static final Map<String, BinderService> services = new HashMap<>();

    public static synchronized int startBinder(Context context, String name) {
        if (services.containsKey(name)) return 0;
        int ret = VMNative.startBinder(name);
        if (ret == 0) services.put(name, new BinderService());
        return ret;
    }
}
