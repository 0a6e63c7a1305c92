// Stand-in for a Mobile Ads internal (obfuscated tg0): sends a report builder's values (kind 0 and 2); the stand-in
// has no telemetry server, so the values are logged.
package com.google.android.gms.internal.ads;

import android.util.Log;

import app.ads2.MediationTask;

public final class tg0 implements Runnable {
    public final MediationTask task;
    public final int kind;

    public tg0(MediationTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("Ads", "report " + kind + ": " + task.getSecondary());
    }
}
