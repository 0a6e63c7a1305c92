/*
 * Robolectric tests of VMManager: VMs persist across a reset, a start without ROM images fails and
 * stops back to 0, and deleting a VM removes its folder and posts a single deletion event. The
 * test object subscribes itself to the default EventBus to count deletions, and tearDown resets
 * the manager and unsubscribes it.
 */
package com.android.vmcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.vmcore.event.VMDeletionEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** VMs are kept on disk, fail to start without their ROM images, stop back to idle, and are deleted with their folder. */
@RunWith(RobolectricTestRunner.class)
public class VMManagerTest {
    /**
     * Filled on the posting thread by onDeleted; only the delete test registers, so the other
     * tests leave it empty.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onDeleted(VMDeletionEvent event) {
        events.add(event);
    }

    @After
    public void tearDown() {
        VMManager.reset();
        EventBus.getDefault().unregister(this);
    }

    private static VMResConfig screen(int width, int height, int dpi) {
        VMResConfig res = new VMResConfig();
        res.width = width;
        res.height = height;
        res.dpi = dpi;
        return res;
    }

    @Test
    public void createdVmIsListedAgainAfterRestart() {
        VMInstance first = VMManager.getInstance().createVM(null, screen(720, 1280, 320), "Work");
        VMInstance second = VMManager.getInstance().createVM(null, screen(1080, 1920, 480), "Games");
        // Two VMs created in a row get distinct ids.
        assertTrue(first.config.id != second.config.id);
        // After the reset, getInstance loads both VMs back from disk.
        VMManager.reset();
        VMInstance again = VMManager.getInstance().findInstance(second.config.id);
        assertNotNull(again);
        assertEquals("Games", again.config.name);
        assertEquals(2, VMManager.getInstance().getInstances().size());
    }

    @Test
    public void startWithoutRomImagesFailsWithTheInstallErrorCode() {
        VMInstance vm = VMManager.getInstance().createVM(null, screen(720, 1280, 320), "Work");
        vm.startVM();
        // A null ROM leaves no images to install, so startVM fails with status -4 and error
        // 114500.
        assertEquals(-4, vm.status);
        assertEquals(114500, vm.errorCode);
        // stopVM returns true and sets the failed VM back to status 0.
        assertTrue(vm.stopVM());
        assertEquals(0, vm.status);
    }

    @Test
    public void deleteRemovesTheVmAndItsFolder() {
        EventBus.getDefault().register(this);
        VMInstance vm = VMManager.getInstance().createVM(null, screen(720, 1280, 320), "Work");
        assertTrue(VMManager.getInstance().deleteVM(vm));
        assertNull(VMManager.getInstance().findInstance(vm.config.id));
        assertTrue(!vm.paths.root.exists());
        // Exactly one VMDeletionEvent arrives for one delete.
        assertEquals(1, events.size());
    }
}
