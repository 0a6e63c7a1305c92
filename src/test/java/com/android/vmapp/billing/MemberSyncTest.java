package com.android.vmapp.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.android.ui.auth.AuthManager;
import com.android.ui.auth.AuthUI;
import com.android.vmapp.ui.MainActivity;
import com.google.android.gms.internal.ads.s6_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.time.Duration;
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
    private ActivityController<MainActivity> main;

    /** Runs the main thread until no member sync is running. */
    private static void awaitSync() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ReflectionHelpers.getStaticField(MemberRepository.class, "statusJob") == null) return;
            Thread.sleep(20);
        }
    }

    /** Signs ann in with a membership kept from an earlier sync, then starts the app while the backend is down: the
     * sync at the start fails quietly and the kept membership stays. */
    private ActivityController<MainActivity> startWhileTheBackendIsDown() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) { port = free.getLocalPort(); }
        System.setProperty("vmapp.backend", "http://127.0.0.1:" + port + "/");
        AuthManager.getInstance().signInWithEmail("ann@example.com");
        long tomorrow = System.currentTimeMillis() + 86_400_000L;
        Settings2.cachedNamedPair = new Pair<>("", tomorrow); // a membership kept from an earlier sync
        Settings.prefs.edit().putBoolean(Settings.eulaKey, true).commit();

        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup(); // its start-up checks start the member sync
        awaitSync();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("ConnectException")));
        assertEquals(new Pair<>("", tomorrow), Settings2.getStoredPair());
        assertTrue(BillingManager.instance.hasActiveSubscription());
        return started;
    }

    /** Stops the activity and waits past the process lifecycle's 700 ms: the app is in the background. */
    private static void toBackground(ActivityController<MainActivity> activity) {
        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The backend was asked with ann's token and its answer is kept. */
    private void assertBackendAnswerKept() {
        assertNotNull("the backend was asked with the user's token", server.account(AuthUI.localToken("ann@example.com")));
        assertEquals(new MemberStatusResponse("", 0L), ReflectionHelpers.getStaticField(MemberRepository.class, "cachedResponse"));
        assertEquals(new Pair<>("", 0L), Settings2.getStoredPair());
        assertFalse(BillingManager.instance.hasActiveSubscription());
    }

    @Test
    public void syncFailsQuietlyWhileTheBackendIsDownThenKeepsItsAnswer() throws Exception {
        startWhileTheBackendIsDown();
        server = BackendServer.start();
        BillingManager.instance.queryPurchases(true); // billing reports again: the sync runs again
        awaitSync();
        assertBackendAnswerKept();
    }

    /** The process lifecycle (the manifest's startup provider, created as the host does before the app's first
     * activity) tells the member sync that the app came back to the foreground. */
    @Test
    public void comingBackToTheForegroundSyncsAgain() throws Exception {
        // Only the first such provider in a JVM starts it: androidx.startup keeps what it started for the process
        Robolectric.setupContentProvider(InitializationProvider.class);
        main = startWhileTheBackendIsDown();
        server = BackendServer.start();
        toBackground(main);
        main.restart().resume();
        awaitSync();
        assertBackendAnswerKept();
    }

    /** A sync that ends at once (no one is signed in) leaves no job behind, so later syncs still run. */
    @Test
    public void syncThatEndsAtOnceLeavesNoJobBehind() throws Exception {
        for (int i = 0; i < 2000; i++) {
            MemberRepository.INSTANCE.onBillingUpdate(SESSION);
            for (int wait = 0; ReflectionHelpers.getStaticField(MemberRepository.class, "statusJob") != null; wait++) {
                assertTrue("a finished sync is still taken for a running one", wait < 5000);
                Thread.sleep(1);
            }
        }
    }

    @After
    public void putBack() {
        if (server != null) server.stop();
        if (backendSetting == null) System.clearProperty("vmapp.backend"); else System.setProperty("vmapp.backend", backendSetting);
        AuthManager.getInstance().signOut(null);
        ((List<?>) SESSION.WWWW̏WWWWβ̏).remove(MemberRepository.INSTANCE);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(MemberRepository.INSTANCE);
        if (main != null) toBackground(main); // the process lifecycle outlives the test: it is left in the background
        ReflectionHelpers.setStaticField(MemberRepository.class, "isNetworkCallbackRegistered", false);
        MemberRepository.INSTANCE.clearCache();
        Settings2.cachedNamedPair = null;
    }
}
