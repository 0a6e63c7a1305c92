// Stand-in for FirebaseUI's FragmentBase: a fragment of the sign-in flow that shows progress.
package flow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class FlowFragment extends Fragment implements FlowHost {
    /** requireActivity. */
    public final FragmentActivity Wo᪅Woै᪅() {
        return requireActivity();
    }
}
