/*
 * A click handler for VMFragment whose action is fixed by the index given at construction. Index 0
 * schedules a FragmentViewUpdater on the fragment's view 100 ms later and launches
 * SaveFlagContinuation in the MainViewModel's scope. Index 1 logs a Firebase Analytics event and
 * closes the fragment, and any other index only closes it.
 */
package app.vm.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.android.vmapp.ui.vm.main.MainViewModel;
import com.android.vmapp.ui.vm.main.SaveFlagContinuation;
import com.android.vmapp.ui.vm.main.VMFragment;
import com.google.android.gms.internal.ads.rp1;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.async.CoroutineLauncher;
import app.licenses.StringDecoder;
import app.text.EncodedStrings;

public final class VMFragmentClickListener implements View.OnClickListener {
    public final VMFragment fragment;
    public final int index;

    public VMFragmentClickListener(VMFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VMFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                View fragmentView = fragment.getView();
                if (fragmentView != null) {
                    // Posted rather than run at once, so the update runs 100 ms after the click on
                    // the view's thread, while the save coroutine below starts without waiting for
                    // it.
                    fragmentView.postDelayed(new FragmentViewUpdater(fragment, 0), 100L);
                    MainViewModel mainViewModel = fragment.getMainViewModel();
                    // The job belongs to the view model's scope, so its lifetime follows the view
                    // model rather than the fragment's view.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel), null, new SaveFlagContinuation(mainViewModel, null), 3);
                    return;
                }
                // With no view, nothing is scheduled or saved; rp1's helper runs and the method
                // throws.
                byte[] encoded = new byte[0];
                rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, encoded, new byte[0]);
                throw null;
            case 1:
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                byte[] encodedEvent = new byte[0];
                StringDecoder.INSTANCE.getClass();
                // The event is logged before close is called, so each such click records it first.
                rp1.logAnalyticsEvent(analytics, EncodedStrings.decode(encodedEvent, new byte[0]));
                fragment.close();
                return;
            default:
                fragment.close();
                return;
        }
    }
}
