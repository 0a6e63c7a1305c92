package com.android.vmcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.vmapp.vm.VMScreensTest;
import com.android.vmcore.natives.VMNative;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A running VM's guest posts a notification: the message reaches the host's NotificationBridge. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GuestEventTest.ShadowKLog.class)
public class GuestEventTest {
    /** Keeps what the app logs (KLog's native side has no library here). */
    @Implements(KLog.class)
    public static class ShadowKLog {
        static final List<String> lines = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        protected static void nativeKLog(int level, String tag, String log) {
            lines.add(log);
        }
    }

    @After
    public void tearDown() {
        VMManager.reset();
        ShadowKLog.lines.clear();
    }

    @Test
    public void guestNotificationReachesNotificationBridge() {
        VMInstance vm = VMScreensTest.startableVm("Work");
        new VMStartRunnable(vm, vm.getRomConfig(), false).run();
        assertEquals(7, vm.status);
        // Every bridge action's name is hidden (""); the guest sends its notification as JSON.
        assertEquals(0, VMNative.sendGuestEvent(vm.config.id, "", "{\"id\":1}"));
        // NotificationBridge takes it and stops at its system service, whose name is hidden too.
        boolean reached;
        synchronized (ShadowKLog.lines) {
            reached = ShadowKLog.lines.stream().anyMatch(l -> l.contains("app.feed.NotificationBridge.showNotification"));
        }
        assertTrue(reached);
    }
}
