/*
 * Wraps one of two deferred actions as a Function0, with the constructor used fixing kind and
 * invoke switching on it. Kind 0 builds a timeout report from a repository, listing the writer
 * pool's state and then the reader pool's. Kind 1 works on a fragment: it either sends the user to
 * the billing screen, or logs an analytics event carrying the flag and launches a save in the view
 * model's scope. The flag means reader versus writer for kind 0 and turns on the billing check for
 * kind 1.
 */
package app.oblanex;

import android.content.Intent;
import android.database.SQLException;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import app.coroutines.Builders;
import kotlin.jvm.functions.Function0;
import app.licenses.StringDecoder;
import com.android.vmapp.ui.billing.BillingActivity;
import com.android.vmapp.ui.vm.main.MainViewModel;
import com.android.vmapp.ui.vm.main.SaveStateContinuation;
import com.android.vmapp.ui.vm.main.VMFragment;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ParametersBuilder;

public final class ConnectionAction implements Function0<Object> {
    /**
     * 0 for the repository timeout report, 1 for the fragment action; invoke treats any value
     * other than 0 as the fragment case.
     */
    public final int kind;
    /**
     * Holds either an AssetPackRepository or a VMFragment, cast back in invoke according to kind.
     */
    public final Object value;
    public final boolean flag;

    public ConnectionAction(AssetPackRepository repository, boolean flag) {
        this.kind = 0;
        this.value = repository;
        this.flag = flag;
    }

    public ConnectionAction(boolean flag, VMFragment fragment) {
        this.kind = 1;
        this.flag = flag;
        this.value = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object o = value;
        boolean z = flag;
        switch (kind) {
            case 0:
                // reports a timed-out connection request together with the state of both pools
                AssetPackRepository repository = (AssetPackRepository) o;
                // For example, a true flag gives the text "Timed out attempting to acquire a
                // reader connection."
                String role = z ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + role + " connection.");
                builder.append("\n\nWriter pool:\n");
                repository.payload.dumpTo(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                repository.readerPool.dumpTo(builder);
                String message = builder.toString();
                try {
                    y1_2.WWoၑWWoړၑ(5, message);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    throw e;
                }
            default:
                VMFragment fragment = (VMFragment) o;
                // Only a true flag is checked; with false, the analytics event and the save run
                // directly.
                if (z) {
                    // without the required state the billing screen is opened instead
                    MainViewModel.UiState state = fragment.uiState;
                    // A missing UI state is treated the same as vibration being disabled.
                    if (state == null || !state.vibrationEnabled) {
                        fragment.requireActivity().startActivity(new Intent(fragment.requireContext(), BillingActivity.class));
                        return unit;
                    }
                }
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                byte[] eventKey = new byte[0];
                String eventName = StringDecoder.decode(eventKey, new byte[0]);
                ParametersBuilder params = new ParametersBuilder();
                params.param(StringDecoder.decode(new byte[0], new byte[0]), String.valueOf(z));
                analytics.logEvent(eventName, params.getBundle());
                MainViewModel vm = fragment.getViewModel();
                Builders.launch(ViewModelKt.getViewModelScope(vm), null, new SaveStateContinuation(vm, null), 3);
        }
        return unit;
    }
}
