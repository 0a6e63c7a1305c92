// Stand-in for FirebaseUI's ViewModelBase (the name AuthViewModel extends): an AndroidViewModel started once with
// the sign-in flow's settings; refresh is its onCreate, fetchSession its getArguments.
package app.signin;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.android.ui.auth.data.model.FlowParameters;

public abstract class TelemetryDispatcher extends AndroidViewModel {
    private FlowParameters arguments;
    private boolean initialized;

    public TelemetryDispatcher(Application application) {
        super(application);
    }

    public void init(FlowParameters arguments) {
        if (!initialized) {
            initialized = true;
            this.arguments = arguments;
            refresh();
        }
    }

    public abstract void refresh();

    public FlowParameters fetchSession() {
        return arguments;
    }
}
