// Stand-in for a Mobile Ads SDK internal base class (com.google.android.gms:play-services-ads): a value of one kind
// that may be viewed as its initial state.
package state;

public class InitialState {
    public final int kind;

    public InitialState(int kind) {
        this.kind = kind;
    }

    /** This value as an initial state, or null when it is none. */
    public InitialState asInitialState() {
        return null;
    }
}
