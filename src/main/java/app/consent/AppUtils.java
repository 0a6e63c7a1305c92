package app.consent;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.google.android.gms.internal.ads.rp1;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

/** Small app-wide helpers. */
public final class AppUtils {
    private AppUtils() {
    }

    /** Logs the Analytics event {@code name} with no parameters. */
    public static void logEvent(String name) {
        rp1.logAnalyticsEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), name);
    }

    /** The destination a graph opens on, following nested graphs' start destinations. */
    public static NavDestination findStartDestination(NavGraph graph) {
        return NavGraph.findStartDestination(graph);
    }
}
