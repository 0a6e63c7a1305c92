package startup;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

import app.dispatch.ThrottleCondition;

// The splash screen's implementation: initialize installs it, maybeStartServices keeps it while the condition holds.
public final class AdsConfig {
    public final Activity activity;
    public SplashScreen splashScreen;

    public AdsConfig(Activity activity) {
        this.activity = activity;
    }

    public void initialize() {
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    public void maybeStartServices(ThrottleCondition condition) {
        splashScreen.setKeepOnScreenCondition(condition::isWithinDebounceWindow);
    }
}
