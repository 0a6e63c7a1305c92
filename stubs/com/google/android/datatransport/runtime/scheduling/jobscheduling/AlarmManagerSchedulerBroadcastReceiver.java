// Stand-in for Google's transport-runtime (datatransport) AlarmManagerSchedulerBroadcastReceiver: the one static field read.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int WWWW̏WWWWβ̏;

    private AlarmManagerSchedulerBroadcastReceiver() {
    }
}
