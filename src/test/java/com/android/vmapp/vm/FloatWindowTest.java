package com.android.vmapp.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.floatcore.FloatManager;
import app.floatcore.FloatWindow;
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

/** A running VM's screen has a float ball; its menu's "to phone" floats the VM in a mini window the ball can push aside. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {
    @After
    public void tearDown() {
        VMManager.reset();
    }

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

    private static void idleFor(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 100, 0));
        idleFor(0);
    }

    @Test
    public void toPhoneFloatsTheVmInAMiniWindow() {
        VMInstance vm = VMScreensTest.startableVm("Work");
        new VMStartRunnable(vm, vm.getRomConfig(), false).run();
        Intent intent = new Intent(vm.app, VMDisplayActivity.class).putExtra(VMStartActivity0.EXTRA_VM_ID, vm.config.id);
        VMDisplayActivity screen = Robolectric.buildActivity(VMDisplayActivity.class, intent).setup().get();
        idleFor(600);
        FloatWindow ball = FloatManager.findWindow(screen.toString());
        assertNotNull("the VM screen's ball", ball);
        ball.getView().performClick();
        idleFor(0);
        VMMenuView menu = (VMMenuView) FloatManager.findWindow("vm_float_menu").getView();
        ((View) find(menu, screen.getString(R.string.vm_menu_to_phone)).getParent()).performClick();
        idleFor(500);
        assertNull(FloatManager.findWindow("vm_float_menu"));
        FloatWindow mini = FloatManager.findWindow("vm_float_mini");
        assertTrue(mini.getView() instanceof VMMiniView);
        View overlayBall = FloatManager.findWindow("vm_float_ball").getView();

        drag(overlayBall, 10, 700);
        assertEquals(View.GONE, mini.getView().getVisibility());
        drag(overlayBall, 700, 10);
        assertEquals(View.VISIBLE, mini.getView().getVisibility());
    }
}
