/*
 * Checks for a license on each billing state change and, when one is present, passes a new
 * CacheInitContinuation on VmCacheManager.ioDispatcher to a GlobalScope helper.
 */
package app.backup2;

import com.android.vmapp.billing.BillingManager;

// Launches the VmCacheManager work once BillingManager reports a license.
public final class BillingStateListener implements com.android.vmapp.billing.BillingListener {
    @Override
    public final void onBillingResult(int errorCode) {
    }

    @Override
    public final void onBillingStateChanged(boolean licensed) {
        // The licensed argument is not used; the check reads BillingManager.instance directly.
        if (BillingManager.instance.isLicensed()) {
            fd.WWWWouda4WWWWouc46uda4_2.WWWWॾWWWWȏॾ(kotlinx.coroutines.GlobalScope.INSTANCE, VmCacheManager.ioDispatcher, new CacheInitContinuation(2, null), 2);
        }
    }
}
