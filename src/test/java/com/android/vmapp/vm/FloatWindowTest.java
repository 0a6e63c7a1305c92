/*
 * Tests the float windows of a running VM through FloatManager, which finds windows by tag. The
 * display screen's ball is tagged with the screen's toString, while the menu, mini window, overlay
 * ball and dashboard use fixed tags. VMs start in-process with VMStartRunnable, then
 * VMDisplayActivity is built and the looper is advanced by time so delayed window work runs. Menu
 * entries are found by their visible text, and drags are synthesized as touch events. tearDown
 * dismisses the windows and resets VmFloatManager and VMManager, whose state is static.
 */
package com.android.vmapp.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.floatcore.FloatManager;
import app.floatcore.FloatWindow;
import app.floatwindow.VmFloatManager;
import cipher.StringCipher;
import com.android.vmapp.ui.settings.SettingsActivity;
import com.android.vmapp.ui.vm.add.ImportsActivity;
import com.android.vmapp.ui.vm.settings.VMNotificationActivity;
import com.android.vmapp.ui.vm.settings.VMSettingsActivity;
import com.android.vmapp.window.VMDashboardItem;
import com.android.vmapp.window.VMMenuView;
import com.android.vmapp.window.VMMiniView;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VMManager;
import com.android.vmcore.VMStartRunnable;
import com.clone.android.dual.space.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * A running VM's screen has a float ball; its menu's "to phone" floats the VM in a mini window the ball can push aside,
 * its other entries open the VM's screens or the running-VM picker; the dashboard lists the running VMs.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {
    /**
     * Kept so tearDown can dismiss the ball window tagged with this screen's toString.
     */
    private VMDisplayActivity screen;

    @After
    public void tearDown() {
        if (screen != null) FloatManager.dismiss(screen.toString());
        FloatManager.dismiss(VmFloatManager.TAG_BALL);
        VmFloatManager.resetFloat();
        // Replaced with a new empty list so the next test starts without this test's events.
        VmFloatManager.getEvent().setValue(new java.util.ArrayList<>());
        VMManager.reset();
    }

    /**
     * Depth-first search for the first TextView whose text equals text; returns null if none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Advances the main looper's clock by millis and runs what falls due; 0 runs only what is due
     * now.
     */
    private static void idleFor(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * All four events share one timestamp and y = 100; the midpoint move takes the drag through an
     * in-between x, e.g. 10 → 355 → 700.
     */
    private static void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 100, 0));
        idleFor(0);
    }

    private static VMInstance running(String name) {
        VMInstance vm = VMScreensTest.startableVm(name);
        new VMStartRunnable(vm, vm.getRomConfig(), false).run();
        return vm;
    }

    /** The VM's screen, its ball tapped: its menu shows the entry (on the menu's second page if need be), clicked. */
    private static void pickFromMenu(VMDisplayActivity screen, int entry) {
        FloatManager.findWindow(screen.toString()).getView().performClick();
        idleFor(0);
        VMMenuView menu = (VMMenuView) FloatManager.findWindow("vm_float_menu").getView();
        // If the entry is not on the first page, scrolling to position 1 brings the menu's second
        // page into view.
        if (find(menu, screen.getString(entry)) == null) {
            menu.getRecyclerView().scrollToPosition(1);
            idleFor(0);
        }
        ((View) find(menu, screen.getString(entry)).getParent()).performClick();
        // The click lands on the entry text's parent, the menu item view; 500 ms of looper time
        // lets the menu close and the entry act.
        idleFor(500);
    }

    private VMDisplayActivity display(VMInstance vm) {
        // The VM id goes under EXTRA_VM_ID, the key the display screen is started with.
        Intent intent = new Intent(vm.app, VMDisplayActivity.class).putExtra(VMStartActivity0.EXTRA_VM_ID, vm.config.id);
        screen = Robolectric.buildActivity(VMDisplayActivity.class, intent).setup().get();
        // 600 ms of looper time lets the ball window show before the assertion.
        idleFor(600);
        assertNotNull("the VM screen's ball", FloatManager.findWindow(screen.toString()));
        return screen;
    }

    @Test
    public void toPhoneFloatsTheVmInAMiniWindow() {
        VMDisplayActivity screen = display(running("Work"));
        pickFromMenu(screen, R.string.vm_menu_to_phone);
        assertNull(FloatManager.findWindow("vm_float_menu"));
        FloatWindow mini = FloatManager.findWindow("vm_float_mini");
        assertTrue(mini.getView() instanceof VMMiniView);
        View overlayBall = FloatManager.findWindow("vm_float_ball").getView();

        // Dragging the overlay ball from x 10 to 700 hides the mini window, and dragging back
        // shows it again.
        drag(overlayBall, 10, 700);
        assertEquals(View.GONE, mini.getView().getVisibility());
        drag(overlayBall, 700, 10);
        assertEquals(View.VISIBLE, mini.getView().getVisibility());
    }

    @Test
    public void menuEntriesOpenTheVmsScreensAndThePicker() {
        VMInstance vm = running("Work");
        // A second running VM, so the switch picker lists two rows.
        running("Play");
        VMDisplayActivity screen = display(vm);
        int[] entries = {R.string.vm_menu_import, R.string.vm_menu_settings, R.string.vm_menu_float_settings,
                R.string.vm_menu_notification, R.string.vm_menu_report_log};
        Class<?>[] screens = {ImportsActivity.class, VMSettingsActivity.class, SettingsActivity.class,
                VMNotificationActivity.class, VMReportActivity.class};
        String idKey = StringCipher.decode(new byte[]{}, new byte[]{}); // where BaseActivity reads the VM's id
        // Entries and screens are paired by index; each entry, picked from the menu in turn, must
        // start its screen with the VM's config id.
        for (int i = 0; i < entries.length; i++) {
            pickFromMenu(screen, entries[i]);
            Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(vm.config.id, started.getIntExtra(idKey, -1));
        }
        // The switch entry shows a dialog listing the running VMs, two here.
        pickFromMenu(screen, R.string.vm_menu_switch_vm);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, picker.getListView().getAdapter().getCount());
    }

    @Test
    public void dashboardListsTheRunningVmsAndActsOnTheOneChosen() throws InterruptedException {
        VMInstance work = running("Work");
        VMInstance play = running("Play");
        VmFloatManager.showDashboard(0, null);
        idleFor(0);
        RecyclerView list = FloatManager.findWindow("vm_float_dashboard").getView().findViewById(R.id.recyclerview);
        // The dashboard's list is measured and laid out by hand at 720×1280 so its RecyclerView
        // creates its two child items.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(2, list.getChildCount());
        VMDashboardItem first = (VMDashboardItem) list.getChildAt(0);
        VMDashboardItem second = (VMDashboardItem) list.getChildAt(1);
        assertSame(work, first.getVM());
        assertEquals("Play", second.getNameText().getText().toString());

        second.getCloseView().performClick();
        // Waits for the close by polling up to 200 times, idling 10 ms of looper time and sleeping
        // 10 ms each, about 4 s at most.
        for (int i = 0; i < 200 && play.status != 0; i++) { idleFor(10); Thread.sleep(10); }
        assertEquals(0, play.status);
        // Only Play stops; Work keeps status 7, and tapping its surface makes it the current
        // instance.
        assertEquals(7, work.status);
        first.getVMSurfaceView().performClick();
        idleFor(0);
        assertSame(work, VmFloatManager.getCurrentInstance());
    }

    @Test
    public void miniWindowTitleBarMutesLocksAndRotates() {
        VMInstance vm = running("Work");
        // Shown directly, without a display screen or menu.
        VmFloatManager.showMiniWindow(vm);
        FloatWindow mini = FloatManager.findWindow("vm_float_mini");
        VMMiniView view = (VMMiniView) mini.getView();
        // Each title-bar button is clicked once (mute, lock, rotate); the icons then come from the
        // volume-off and lock drawables.
        view.getTitleBarView().volumeView.performClick();
        view.getTitleBarView().lockView.performClick();
        view.getTitleBarView().rotateView.performClick();
        assertTrue(vm.isMuted());
        assertEquals(R.drawable.outline_volume_off_24, Shadows.shadowOf(view.getTitleBarView().volumeView.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.outline_lock_24, Shadows.shadowOf(view.getTitleBarView().lockView.getDrawable()).getCreatedFromResId());
        assertFalse("a locked window stays put", mini.getConfig().dragEnable);
        assertTrue(view.getRotated());
    }
}
