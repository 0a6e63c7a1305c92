// Stand-in for FirebaseUI's ProgressView: a sign-in screen that shows progress (cancel(message) = showProgress) and hides it (dismiss).
package flow;

public interface FlowHost {
    void cancel(int message);

    void dismiss();
}
