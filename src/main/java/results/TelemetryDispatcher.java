// Stands for androidx.activity.result.ActivityResultLauncher: delegates to the registered launcher; onResult = launch.
package results;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Forwards every launcher call to the wrapped launcher, so it can stand wherever an
 * ActivityResultLauncher is expected.
 */
public class TelemetryDispatcher extends ActivityResultLauncher<Object> {
    private final ActivityResultLauncher<Object> launcher;

    public TelemetryDispatcher(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    /**
     * Lets callers that use a result-callback member name start a launch; launch(input) reaches
     * launch(input, null) below.
     */
    public void onResult(Object input) {
        launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        // After this, the wrapped launcher is unregistered too and cannot launch again.
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }
}
