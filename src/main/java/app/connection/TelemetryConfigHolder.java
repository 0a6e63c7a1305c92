/*
 * Holds one process-wide telemetry configuration, created lazily.
 */
package app.connection;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigHolder {
    public static final RootTelemetryConfiguration DEFAULT_CONFIG;
    public static TelemetryConfigHolder instance;

    public RootTelemetryConfiguration config;

    static {
        // Built with all numeric fields 0 and both flags false.
        DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    }

    /**
     * The method is synchronized, so concurrent first calls still create only one instance. Its
     * config field stays null until it is assigned.
     */
    public static synchronized TelemetryConfigHolder getInstance() {
        if (instance == null) {
            instance = new TelemetryConfigHolder();
        }
        return instance;
    }
}
