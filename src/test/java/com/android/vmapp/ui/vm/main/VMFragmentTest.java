package com.android.vmapp.ui.vm.main;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.vmcore.VMManager;
import com.android.vmcore.VMResConfig;
import com.clone.android.dual.space.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The VM tab shows its empty card while there is no VM, and a card with the VM's name once one is created. */
@RunWith(RobolectricTestRunner.class)
public class VMFragmentTest {
    @After
    public void tearDown() {
        VMManager.reset();
    }

    private static VMFragment showTab() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VMFragment fragment = new VMFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void showsTheEmptyCardThenTheCreatedVm() {
        VMFragment fragment = showTab();
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());
        assertEquals(0, fragment.recyclerView.getChildCount());

        VMResConfig screen = new VMResConfig();
        screen.width = 720;
        screen.height = 1280;
        screen.dpi = 320;
        VMManager.getInstance().createVM(null, screen, "Work");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, fragment.emptyView.getVisibility());
        TextView title = fragment.recyclerView.getChildAt(0).findViewById(R.id.title);
        assertEquals("Work", title.getText().toString());
    }
}
