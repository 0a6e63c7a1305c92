// Stand-in for Firebase Crashlytics' internal SessionReportingCoordinator: the static event-persisting step is a no-op (no Crashlytics here).
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public class SessionReportingCoordinator {
    public static void WWWW̏WWWWβ̏(SessionReportingCoordinator coordinator, CrashlyticsReport.Session.Event event, EventMetadata metadata, boolean highPriority) {
    }
}
