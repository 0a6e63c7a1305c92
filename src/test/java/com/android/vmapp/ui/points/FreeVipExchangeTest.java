package com.android.vmapp.ui.points;

import app.backup2.RemoteConfigFlags;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.Settings2;
import com.android.vmapp.billing.BillingManager;
import com.clone.android.dual.space.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The Free-VIP screen exchanges coins for a goods item: too few coins are refused, enough are taken. */
@RunWith(RobolectricTestRunner.class)
public class FreeVipExchangeTest {
    // Remote Config's goods list (its key, and the type it accepts, are hidden strings)
    private static final String GOODS = "[{id:'vip15',enabled:true,type:'',name:'VIP for 15 days',"
            + "desc:'All VIP features',coins:100,extra:'{\"\":\"15\"}'}]";

    private String previousDefault;

    private static Map<String, String> remoteDefaults() {
        RemoteConfigFlags.INSTANCE.getClass(); // the app's defaults are set first, so they can be put back
        return ReflectionHelpers.getField(FirebaseRemoteConfig.getInstance(), "defaults");
    }

    @After
    public void tearDown() {
        if (previousDefault == null) remoteDefaults().remove("");
        else remoteDefaults().put("", previousDefault); // the app's own default for the hidden keys
        BillingManager.instance.setCachedFreeTrial(null); // read while the goods list stood under the hidden key
        Settings2.cachedPairSecond = null; // the benefit bought, kept in memory for the process's life
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String exchange(FreeVipActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.listview);
        list.getChildAt(0).performClick();
        idle();
        activity.findViewById(R.id.button).performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the exchange runs off the main thread, then its result shows
        for (int i = 0; i < 250 && ShadowDialog.getLatestDialog() == confirm; i++) {
            idle();
            Thread.sleep(20);
        }
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void coinsBuyTheGoodsItemOnlyWhenThereAreEnough() throws InterruptedException {
        previousDefault = remoteDefaults().put("", GOODS);
        RuntimeEnvironment.getApplication().getSharedPreferences("points", 0).edit().putInt("coins", 60).commit();
        FreeVipActivity activity = Robolectric.buildActivity(FreeVipActivity.class).setup().get();
        idle();
        TextView coins = activity.findViewById(R.id.coin_quality);
        assertEquals("60", coins.getText().toString());
        assertEquals(activity.getString(R.string.exchange_failed_coins_insufficient), exchange(activity));

        RuntimeEnvironment.getApplication().getSharedPreferences("points", 0).edit().putInt("coins", 150).commit();
        activity = Robolectric.buildActivity(FreeVipActivity.class).setup().get();
        idle();
        assertEquals(activity.getString(R.string.exchange_succeed_tips), exchange(activity));
        assertEquals("50", ((TextView) activity.findViewById(R.id.coin_quality)).getText().toString());
    }
}
