package com.android.vmapp.ui.vm.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rom.RomStatus;
import app.rom2.RomDescriptor;
import app.rom2.RomStore;
import com.android.vmapp.rom.Asset;
import com.android.vmapp.rom.RomModel;
import com.android.vmcore.RomConfig;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VMManager;
import com.clone.android.dual.space.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The create wizard: ROM -> resolution -> name -> a new VM; with no ROM chosen it says so. */
@RunWith(RobolectricTestRunner.class)
public class VMCreateActivityTest {
    @After
    public void tearDown() {
        VMManager.reset();
    }

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
    }

    /** Two ROMs published in Remote Config and installed (their configs kept as the installer leaves them). */
    private static void installRoms(String... ids) {
        RomModel[] models = new RomModel[ids.length];
        for (int i = 0; i < ids.length; i++) {
            models[i] = new RomModel(ids[i], "Rom " + ids[i], "", 1, 11, false, true, 21, "",
                    Collections.singletonList(new Asset(ids[i], 1, "")));
            RomConfig config = new RomConfig();
            config.name = ids[i];
            config.romId = ids[i];
            RomStore.INSTANCE.saveDescriptor(models[i], new RomDescriptor(7, 1, 0, "", 0, config, null));
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("", new Gson().toJson(Arrays.asList(models))));
    }

    private static VMCreateActivity start() {
        VMCreateActivity activity = Robolectric.buildActivity(VMCreateActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void clickRom(VMCreateActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.listview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.rom_name);
            if (title != null && name.contentEquals(title.getText())) list.getChildAt(i).performClick();
        }
    }

    private static void next(VMCreateActivity activity) {
        activity.getNextButton().performClick();
        idle();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void twoVmsWithDifferentRomsAreCreated() {
        installRoms("a", "b");
        for (String rom : new String[]{"Rom a", "Rom b"}) {
            VMCreateActivity activity = start();
            clickRom(activity, rom);
            next(activity);
            next(activity);
            next(activity);
            assertTrue(activity.isFinishing());
        }
        List<VMInstance> vms = VMManager.getInstance().getInstances();
        assertEquals(2, vms.size());
        assertEquals("a", vms.get(0).config.romConfig.romId);
        assertEquals("Rom b_2", vms.get(1).config.name);
        assertEquals("b", vms.get(1).config.romConfig.romId);
    }

    @Test
    public void noRomChosenShowsItsMessage() {
        installRoms("a", "b");
        VMCreateActivity activity = start();
        next(activity);
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.rom_selection_none_tips)));
        assertEquals(0, VMManager.getInstance().getInstances().size());
    }
}
