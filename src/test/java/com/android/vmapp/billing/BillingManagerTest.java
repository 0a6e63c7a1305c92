/*
 * Checks billing start-up against the shared BillingManager instance. A listener records each
 * result code. The test then starts the connection and member monitoring and idles the main looper
 * so their callbacks run. It asserts the connection, the loaded plans and pending items, a result
 * code of 1, and every not-subscribed flag.
 */
package com.android.vmapp.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.prefs.Settings2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** At start billing connects, loads the plans and reports the user (no purchases, nobody signed in) as not subscribed. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    @Test
    public void startConnectsAndReportsNotSubscribed() {
        BillingManager billing = BillingManager.instance;
        List<Integer> results = new ArrayList<>();
        // State changes are ignored, and each billing result code is appended to results.
        billing.addListener(new BillingListener() {
            @Override public void onBillingStateChanged(boolean showDialog) {}
            @Override public void onBillingResult(int code) { results.add(code); }
        });
        // The listener is added first so the result codes from start-up are recorded.
        billing.startConnection();
        MemberRepository.INSTANCE.startMonitoring();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(billing.isConnected());
        assertNotNull(billing.getProductDetails());
        assertFalse(billing.getPendingItems().isEmpty());
        assertTrue(results.contains(1));
        assertFalse(billing.isSubscribed());
        assertFalse(billing.hasPendingPurchase);
        // The default passed here is true, so this assertion only holds if false was actually
        // stored under accessKey.
        assertFalse(Settings2.prefs.getBoolean(Settings2.accessKey, true));
        // No command is waiting on MemberRepository's channel.
        assertEquals(null, MemberRepository.commandChannel.getValue());
    }
}
