package com.android.vmapp.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.auth.AppUser;
import com.android.auth.impl.responses.GetTokenResponse;
import com.android.vmapp.ui.MainActivity;
import com.google.android.gms.internal.ads.s6_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.util.List;

import app.prefs.Settings2;
import backend.BackendServer;
import kotlin.Pair;
import prefs.Settings;

/** A signed-in user's membership follows the backend: while it is down the sync fails quietly and the membership kept on
 * the device stays; once the stand-in answers, the next sync asks it with the user's token and keeps its answer (not a
 * member, no expiry). */
@RunWith(RobolectricTestRunner.class)
public class MemberSyncTest {
    private static final s6_2 SESSION = s6_2.WWَWWَཻ;
    private final String backendSetting = System.getProperty("vmapp.backend");
    private BackendServer server;

    /** The signed-in account (the session holds any AppUser; h12's sign-in stand-in will make these). */
    static final class LocalUser extends AppUser {
        @Override public String getUid() { return "uid-ann"; }
        @Override public String getAccessToken() { return "token-ann"; }
        @Override public String getEmail() { return "ann@example.com"; }
        @Override public String getProviderId() { return "password"; }
        @Override public String getTenantDomain() { return "Ann"; }
        @Override public String getPhoneNumber() { return null; }
        @Override public Uri getPhotoUrl() { return null; }
        @Override public String getRefreshToken() { return null; }
        @Override public boolean isNewUser() { return false; }
        @Override public AppUser clearNewUserFlag() { return this; }
        @Override public AppUser setUserInfos(List userInfos) { return this; }
        @Override public List getUserInfos() { return null; }
        @Override public List getProviderIds() { return null; }
        @Override public List getUserClaims() { return null; }
        @Override public void setUserClaims(List claims) {}
        @Override public void setMultiFactorInfo(List infos) {}
        @Override public Object getUserFactorCollector() { return null; }
        @Override public GetTokenResponse getTokenResponse() { return null; }
        @Override public void setTokenResponse(GetTokenResponse response) {}
        @Override public int describeContents() { return 0; }
        @Override public void writeToParcel(Parcel dest, int flags) {}
    }

    /** Runs the main thread until no member sync is running. */
    private static void awaitSync() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ReflectionHelpers.getStaticField(MemberRepository.class, "statusJob") == null) return;
            Thread.sleep(20);
        }
    }

    @Test
    public void syncFailsQuietlyWhileTheBackendIsDownThenKeepsItsAnswer() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) { port = free.getLocalPort(); }
        System.setProperty("vmapp.backend", "http://127.0.0.1:" + port + "/");
        SESSION.WWWWآWWWWȫآ = new LocalUser();
        long tomorrow = System.currentTimeMillis() + 86_400_000L;
        Settings2.cachedNamedPair = new Pair<>("", tomorrow); // a membership kept from an earlier sync
        Settings.prefs.edit().putBoolean(Settings.eulaKey, true).commit();

        Robolectric.buildActivity(MainActivity.class).setup(); // its start-up checks start the member sync
        awaitSync();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("ConnectException")));
        assertEquals(new Pair<>("", tomorrow), Settings2.getStoredPair());
        assertTrue(BillingManager.instance.hasActiveSubscription());

        server = BackendServer.start();
        BillingManager.instance.queryPurchases(true); // billing reports again: the sync runs again
        awaitSync();
        assertNotNull("the backend was asked with the user's token", server.account("token-ann"));
        assertEquals(new MemberStatusResponse("", 0L), ReflectionHelpers.getStaticField(MemberRepository.class, "cachedResponse"));
        assertEquals(new Pair<>("", 0L), Settings2.getStoredPair());
        assertFalse(BillingManager.instance.hasActiveSubscription());
    }

    @After
    public void putBack() {
        if (server != null) server.stop();
        if (backendSetting == null) System.clearProperty("vmapp.backend"); else System.setProperty("vmapp.backend", backendSetting);
        SESSION.WWWWآWWWWȫآ = null;
        ((List<?>) SESSION.WWWW̏WWWWβ̏).remove(MemberRepository.INSTANCE);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(MemberRepository.INSTANCE);
        ReflectionHelpers.setStaticField(MemberRepository.class, "isNetworkCallbackRegistered", false);
        MemberRepository.INSTANCE.clearCache();
        Settings2.cachedNamedPair = null;
    }
}
