// Stand-in for a Mobile Ads internal (obfuscated ug0): the telemetry service; its executor sends reports and it
// hands out report builders (MediationTask kind 9).
package com.google.android.gms.internal.ads;

import app.ads2.MediationTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ug0 {
    public Executor WWWWo̐WWWWoȄ̐ = Executors.newSingleThreadExecutor();

    /** A new report builder over this service. */
    public MediationTask WWWW̏WWWWβ̏() {
        return new MediationTask(this);
    }
}
