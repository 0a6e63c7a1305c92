/*
 * Reacts to task callbacks for one of two targets picked by mode: mode 0 works on
 * InterstitialAdManager, any other mode works on ShutdownState. On execute() or onFailure() the
 * chosen target's held ad and showing flag are cleared; mode 0 then calls load() on the manager,
 * while other modes post the stored shutdown event to the stop activity's event bus. onCancel(),
 * onStop() and onResume() only write a debug log.
 */
package app.ads;

import navigation.LongParser;

import android.util.Log;

import app.tasks.TaskBase;
import app.util.StringDecoder;
import com.android.vmapp.vm.VMStopActivity;

public final class ShutdownTask extends TaskBase {
    // 0 resets InterstitialAdManager, any other value resets ShutdownState
    public final int mode;

    /**
     * Only 0 is treated specially, so 1, 2 or -5 all select the ShutdownState branch in every
     * callback.
     */
    public ShutdownTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                // Both fields are cleared before load() is called, so load() runs with no ad held
                // and the shown flag false.
                InterstitialAdManager.interstitialAd = null;
                InterstitialAdManager.shown = false;
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                InterstitialAdManager.instance.load();
                break;
            default:
                ShutdownState.pendingInterstitial = null;
                ShutdownState.adShowing = false;
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The activity sits behind a reference whose get() can return null, so a missing
                // reference or a null result both leave activity null and skip the post.
                VMStopActivity activity = ShutdownState.activityRef != null
                        ? ShutdownState.activityRef.get() : null;
                // The event is posted only when the activity, the stored event, the VM instance
                // and its event bus are all non-null; otherwise it is dropped, though the state
                // above has already been reset.
                if (activity != null && ShutdownState.shutdownEvent != null) {
                    if (activity.vmInstance != null && activity.vmInstance.eventBus != null) {
                        activity.vmInstance.eventBus.post(ShutdownState.shutdownEvent);
                    }
                }
                break;
        }
    }

    /**
     * Logs only; no state changes for either mode.
     */
    @Override
    public final void onCancel() {
        switch (mode) {
            case 0:
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
    }

    /**
     * Like onCancel() and onResume(), this only logs and leaves both targets untouched.
     */
    @Override
    public final void onStop() {
        switch (mode) {
            case 0:
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
    }

    @Override
    public final void onResume() {
        switch (mode) {
            case 0:
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
    }

    /**
     * Performs the same reset as execute() for the same mode, adding error.message to the log
     * text; error.message is read without a null check, so error must be non-null.
     */
    @Override
    public final void onFailure(LongParser error) {
        switch (mode) {
            case 0:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                InterstitialAdManager.interstitialAd = null;
                InterstitialAdManager.shown = false;
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error.message);
                InterstitialAdManager.instance.load();
                break;
            default:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                ShutdownState.pendingInterstitial = null;
                ShutdownState.adShowing = false;
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error.message);
                VMStopActivity activity = ShutdownState.activityRef != null
                        ? ShutdownState.activityRef.get() : null;
                if (activity != null && ShutdownState.shutdownEvent != null) {
                    if (activity.vmInstance != null && activity.vmInstance.eventBus != null) {
                        activity.vmInstance.eventBus.post(ShutdownState.shutdownEvent);
                    }
                }
                break;
        }
    }
}
