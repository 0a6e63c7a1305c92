package com.android.vmapp.ui.points;

import com.android.vmapp.HiddenConfigDefault;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.points.AdjustCoinsJob;
import app.points.MissionRewards;
import app.points.PointsServicesKt;
import app.prefs.Settings2;
import com.android.vmapp.VMApp;
import com.android.vmapp.points.MyCoins;
import com.android.vmapp.billing.BillingManager;
import com.clone.android.dual.space.R;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Free-VIP screen exchanges coins for a goods item: too few coins are refused, enough are taken. Coins are earned and
 * kept where the first commit keeps them (the coins DataStore, VMApp.service; the exchange in the points database).
 */
@RunWith(RobolectricTestRunner.class)
public class FreeVipExchangeTest {
    // Remote Config's goods list (its key, and the type it accepts, are hidden strings)
    private static final String GOODS = "[{id:'vip15',enabled:true,type:'',name:'VIP for 15 days',"
            + "desc:'All VIP features',coins:100,extra:'{\"\":\"15\"}'}]";

    private Integer previousCoins;

    // The coins held, in the coins DataStore.
    private static int coins() throws InterruptedException {
        return ((MyCoins) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(PointsServicesKt.getService(VMApp.instance).getData(), c))).getTotalCoins();
    }

    // Earns [delta] coins the first commit's way (AdjustCoinsJob on the coins DataStore).
    private static void award(int delta) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PointsServicesKt.getService(VMApp.instance)
                .updateData((coins, c2) -> new AdjustCoinsJob(delta).invoke((MyCoins) coins, c2), c));
    }

    @Rule
    public final HiddenConfigDefault hiddenDefault = new HiddenConfigDefault();

    @After
    public void tearDown() throws InterruptedException {
        if (previousCoins != null) award(previousCoins - coins()); // the DataStore outlives the test
        BillingManager.instance.setCachedFreeTrial(null); // read while the goods list stood under the hidden key
        Settings2.cachedPairSecond = null; // the benefit bought, kept in memory for the process's life
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    // The coins and goods load off the main thread: idles until the goods list shows.
    private static FreeVipActivity opened() throws InterruptedException {
        FreeVipActivity activity = Robolectric.buildActivity(FreeVipActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.listview);
        for (int i = 0; i < 250 && list.getChildCount() == 0; i++) {
            idle();
            Thread.sleep(20);
        }
        return activity;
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
        hiddenDefault.set(GOODS);
        previousCoins = coins();
        award(60 - previousCoins);
        FreeVipActivity activity = opened();
        TextView coins = activity.findViewById(R.id.coin_quality);
        assertEquals("60", coins.getText().toString());
        assertEquals(activity.getString(R.string.exchange_failed_coins_insufficient), exchange(activity));

        award(90);
        activity = opened();
        assertEquals(activity.getString(R.string.exchange_succeed_tips), exchange(activity));
        assertEquals("50", ((TextView) activity.findViewById(R.id.coin_quality)).getText().toString());
        assertEquals(50, coins());
        // the header's benefit follows the benefit periods (BenefitViewModel's HostResumeTask collects them)
        assertEquals(activity.getString(R.string.vip_equivalent_benefit_effective),
                ((TextView) activity.findViewById(R.id.benefit_status)).getText().toString());
        // the exchange is in the points history: its goods item and the coins it took
        try (Cursor history = MissionRewards.INSTANCE.getDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT name, level FROM `" + persistence.PointsOpenDelegate.SCORES + "`")) {
            assertEquals(1, history.getCount());
            history.moveToFirst();
            assertEquals("vip15", history.getString(0));
            assertEquals(-100, history.getInt(1));
        }
    }
}
