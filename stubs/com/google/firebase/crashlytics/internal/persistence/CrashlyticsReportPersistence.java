// Stand-in for Firebase Crashlytics' report persistence: only its two event-file name filters, which the app's
// merged FilenameFilter (com.android.vmcore.VmNameFilter kinds 2 and 3) calls.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public final class CrashlyticsReportPersistence {
    private CrashlyticsReportPersistence() {}

    /** A normal-priority event file: "event…" without the "_" suffix. */
    public static boolean WWWW̏WWWWβ̏(File dir, String name) {
        return name.startsWith("event") && !name.endsWith("_");
    }

    /** A high-priority event file: "event…_". */
    public static boolean WWWWo̐WWWWoȄ̐(File dir, String name) {
        return name.startsWith("event") && name.endsWith("_");
    }
}
