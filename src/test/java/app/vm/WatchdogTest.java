/*
 * Checks when the zombie-process watchdog posts to a VM's event bus. The test creates a VM,
 * subscribes itself to that VM's bus, and runs cleanZombies under status 7 and then status 5. It
 * counts the vmmessage posts each run produces.
 */
package app.vm;

import static org.junit.Assert.assertEquals;

import com.android.vmcore.VMInstance;
import com.android.vmcore.VMManager;
import com.android.vmcore.VMResConfig;

import messages.vmmessage;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The watchdog reports a boot whose guest processes don't change, and stays quiet once the VM runs. */
@RunWith(RobolectricTestRunner.class)
public class WatchdogTest {
    /**
     * Every vmmessage delivered to onMessage is added here, and the assertions count these.
     */
    private final List<vmmessage> messages = new ArrayList<>();

    @Subscribe
    public void onMessage(vmmessage message) {
        messages.add(message);
    }

    @After
    public void tearDown() {
        // Resets VMManager after each test so the VM created here does not carry over into the
        // next one.
        VMManager.reset();
    }

    @Test
    public void stuckBootIsReportedOnlyBeforeTheVmRuns() {
        VMResConfig res = new VMResConfig();
        res.width = 720;
        res.height = 1280;
        res.dpi = 320;
        VMInstance vm = VMManager.getInstance().createVM(null, res, "Work");
        // Registration has to happen before cleanZombies runs, or its posts never reach onMessage.
        vm.eventBus.register(this);
        ZombieProcessCleaner watchdog = new ZombieProcessCleaner(vm);

        // With status 7 a cleanup pass posts nothing.
        vm.status = 7;
        ZombieProcessCleaner.cleanZombies(watchdog);
        assertEquals(0, messages.size());

        // With status 5 the same pass posts exactly one message, of kind 3.
        vm.status = 5;
        ZombieProcessCleaner.cleanZombies(watchdog);
        assertEquals(1, messages.size());
        assertEquals(3, messages.get(0).kind);
    }
}
