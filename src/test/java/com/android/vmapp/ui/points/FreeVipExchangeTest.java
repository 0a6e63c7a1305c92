package com.android.vmapp.ui.points;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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

    private static Map<String, String> remoteDefaults() {
        return ReflectionHelpers.getField(FirebaseRemoteConfig.getInstance(), "defaults");
    }

    @After
    public void tearDown() {
        remoteDefaults().remove("");
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String exchange(FreeVipActivity activity) {
        RecyclerView list = activity.findViewById(R.id.listview);
        list.getChildAt(0).performClick();
        idle();
        activity.findViewById(R.id.button).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void coinsBuyTheGoodsItemOnlyWhenThereAreEnough() {
        remoteDefaults().put("", GOODS);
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
