/*
 * Immutable holder that groups an executor with four collaborators. The constructor only stores
 * each argument, and every field is public and final, so callers read them directly.
 */
package app.client;

import app.menu.MenuItem2;

import app.assetpack.AssetPackInfo;

import app.dispatch3.AppOpenAdState;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskDispatcher implements ModuleMarker {
    /**
     * The logger is keyed to MenuItem2's class name, so its output appears under that name.
     */
    public static final Logger LOGGER = Logger.getLogger(MenuItem2.class.getName());
    public final Executor executor;
    public final AssetPackInfo assetPackInfo;
    public final AppOpenAdState appOpenAdState;
    /**
     * Fully qualified because app.dispatch3.AppOpenAdState is already imported under the same
     * simple name.
     */
    public final app.state.AppOpenAdState locationBinder;
    public final app.telemetry.TelemetryDispatcher activityBinder;
    public TaskDispatcher(Executor executor, AssetPackInfo sessionInstancePlacement, AppOpenAdState appOpenAdState, app.state.AppOpenAdState locationBinder, app.telemetry.TelemetryDispatcher activityBinder) {
        this.executor = executor;
        this.assetPackInfo = sessionInstancePlacement;
        this.appOpenAdState = appOpenAdState;
        this.locationBinder = locationBinder;
        this.activityBinder = activityBinder;
    }
}
