package x6;

/** The ads SDK's process-wide state: its runtime. */
public final class AdSdk {
    public static final RuntimeInfo runtime = new RuntimeInfo();

    private AdSdk() {
    }
}
