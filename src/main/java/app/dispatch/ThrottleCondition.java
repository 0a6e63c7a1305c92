package app.dispatch;

// Stands for core-splashscreen's SplashScreen.KeepOnScreenCondition: the splash stays while this is true.
public interface ThrottleCondition {
    boolean isWithinDebounceWindow();
}
