package com.android.vmapp.ui.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.ads.ConsentHelper;
import com.android.vmapp.HiddenConfigDefault;
import com.android.vmapp.billing.BillingManager;
import com.clone.android.dual.space.R;
import com.google.android.gms.ads.AdActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;


import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** "Earn coins": the guide shows today's coins and the missions, and a watched stand-in ad runs the reward path to its result. */
@RunWith(RobolectricTestRunner.class)
public class WatchAdTest {
    // Remote Config's mission list (its key, and the type it accepts, are hidden strings; the Free-VIP screen's goods
    // list reads the same key, and shows a name or description only from 8 characters on)
    private static final String MISSIONS = "[{id:'ad1',enabled:true,type:'',icon:'',name:'Watch an ad',desc:'Coins for an ad',"
            + "action:'watch',annotations:'',coins:20,extra:''}]";

    @Rule
    public final HiddenConfigDefault hiddenDefault = new HiddenConfigDefault();

    @After
    public void tearDown() {
        BillingManager.instance.setCachedFreeTrial(null); // read while the missions stood under the hidden key
        ReflectionHelpers.setStaticField(ConsentHelper.class, "areAdsInitialized", false);
    }

    /** Idles the main looper until [done] holds (the points jobs run off the main thread). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        boolean met = false;
        for (int i = 0; i < 250 && !(met = done.getAsBoolean()); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(met);
    }

    private static Intent started(Activity activity, Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void theGuideShowsAndAWatchedAdRunsTheRewardPath() throws InterruptedException {
        hiddenDefault.set(MISSIONS);
        ConsentHelper.INSTANCE.initializeAds(); // MainActivity does this on start
        FreeVipActivity freeVip = Robolectric.buildActivity(FreeVipActivity.class).setup().get();
        freeVip.findViewById(R.id.action).performClick();
        WatchAdActivity screen = Robolectric.buildActivity(WatchAdActivity.class, started(freeVip, WatchAdActivity.class))
                .setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog guide = ShadowDialog.getLatestDialog();
        // today's coins are read with hidden SQL, the mission's times under a hidden JSON key: both show empty
        assertEquals("", ((TextView) guide.findViewById(R.id.today_coins)).getText().toString());
        assertEquals("", ((TextView) guide.findViewById(R.id.opening_times)).getText().toString());

        guide.findViewById(R.id.action1).performClick(); // watch the ad
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, started(screen, AdActivity.class)).setup().get();
        ad.findViewById(android.R.id.closeButton).performClick();
        await(screen::isFinishing);
        // the coins are credited at the time server's time; its address is a hidden string
        assertEquals(screen.getString(R.string.watch_ad_failed_network_error), ShadowToast.getTextOfLatestToast());
    }
}
