// The ads SDK's log (y6.AdLog) under the name the adclient files use; warn without a throwable.
package y6;

public final class Logger2 extends AdLog {
    private Logger2() {
    }

    public static void warn(String message) {
        warn(message, null);
    }
}
