/*
 * Exercises VMCreateActivity's three-page wizard (ROM, resolution, name) under Robolectric. ROMs
 * are first imported through RomViewModel. VMFragment is hosted in a bare AppCompatActivity, so a
 * click on its empty card yields the wizard's launch intent, and createVm reuses that intent for
 * each VM. Helpers run the main looper until a condition holds, lay lists out by hand to click a
 * row by its text, and check each page's toolbar title. VMManager.reset clears the created VMs
 * after each test.
 */
package com.android.vmapp.ui.vm.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.rom.RomViewModel;
import com.android.vmapp.ui.vm.main.VMFragment;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VMManager;
import com.clone.android.dual.space.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The empty VM card opens the create wizard: ROM, resolution, name; each VM it creates is listed in the VM tab. */
@RunWith(RobolectricTestRunner.class)
public class VMCreateActivityTest {
    @After
    public void tearDown() {
        // Removes the VMs this test created.
        VMManager.reset();
    }

    /**
     * Polls up to 500 times, 20 ms apart (about ten seconds), running the main looper on each
     * pass.
     */
    private static void idle(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        // A final idle runs whatever the last check posted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The assertion fails the test if the condition never held.
        assertTrue(done.getAsBoolean());
    }

    /** A READY ROM, imported as the ROM screen does. */
    private static void importRom(String id) throws Exception {
        // The ROM file holds 1000 zero bytes under the name id plus ".7z", for example alpha.7z.
        File rom = new File(RuntimeEnvironment.getApplication().getCacheDir(), id + ".7z");
        try (FileOutputStream out = new FileOutputStream(rom)) { out.write(new byte[1000]); }
        RomViewModel viewModel = new RomViewModel(RuntimeEnvironment.getApplication());
        viewModel.importRom(null, Uri.fromFile(rom));
        // The import counts as done once the view model's items include one whose rom_id equals
        // id.
        idle(() -> viewModel.getState().getValue().getItems().stream().anyMatch(s -> s.model.getRom_id().equals(id)));
    }

    /** Clicks the list's row showing the text, once the list shows it (rows without that text view are skipped). */
    private static void clickRow(VMCreateActivity activity, int listId, int textId, String text) {
        RecyclerView list = activity.findViewById(listId);
        // Up to 500 passes. Each pass forces a 720x1280 layout so the RecyclerView binds its
        // visible rows, scans them, and otherwise idles and sleeps 20 ms before retrying.
        for (int attempt = 0; attempt < 500; attempt++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            for (int i = 0; i < list.getChildCount(); i++) {
                // findViewById returns null for rows without textId; those rows are skipped.
                TextView label = list.getChildAt(i).findViewById(textId);
                if (label != null && label.getText().toString().equals(text)) { list.getChildAt(i).performClick(); return; }
            }
            // idle(() -> true) runs the looper once, and its assertion always passes.
            idle(() -> true);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        // Reached only after every pass missed the text.
        throw new AssertionError("no row " + text);
    }

    private static void next(VMCreateActivity activity) {
        activity.getNextButton().performClick();
        // Lets the page change take effect before the next title check or row click.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each wizard page titles its toolbar. */
    private static void assertTitle(VMCreateActivity activity, int title) {
        // Compares the toolbar title with the page's string resource.
        assertEquals(activity.getString(title), activity.getSupportActionBar().getTitle().toString());
    }

    /** Picks the ROM and the resolution row, names the VM (null keeps the proposed name) and creates it. */
    private static void createVm(Intent open, String rom, String resolution, String name) {
        // Each call builds a fresh wizard from the same launch intent.
        VMCreateActivity activity = Robolectric.buildActivity(VMCreateActivity.class, open).setup().get();
        // Waits for the ROM list to report more than two items before picking a row.
        idle(() -> ((RecyclerView) activity.findViewById(R.id.listview)).getAdapter().getItemCount() > 2);
        assertTitle(activity, R.string.create_vm_step_rom);
        clickRow(activity, R.id.listview, R.id.rom_name, rom);
        next(activity);
        assertTitle(activity, R.string.create_vm_step_resolution);
        // The resolution list labels its rows with android.R.id.text1.
        clickRow(activity, R.id.list, android.R.id.text1, resolution);
        next(activity);
        assertTitle(activity, R.string.create_vm_step_name);
        // With null the proposed name stays: ROM "alpha" gives the VM name "alpha_1".
        if (name != null) ((EditText) activity.findViewById(R.id.input_box)).setText(name);
        next(activity);
        // Advances the main looper's clock by one second so work posted with a delay runs; after
        // that the wizard must be finishing.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wizardCreatesVmsThatAreListed() throws Exception {
        // The device ABIs are set before any ROM is imported or the wizard opens, so both see
        // arm64-v8a and armeabi-v7a.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[]{"arm64-v8a", "armeabi-v7a"});
        importRom("alpha");
        importRom("beta");
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VMFragment tab = new VMFragment();
        // commitNow attaches the fragment synchronously, so its views exist for the click below.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        tab.emptyView.performClick();
        // The intent the empty card started, reused for both wizard runs.
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        // With every hidden string "", each preset is the device's own portrait screen (320x470 here): one row title
        createVm(open, "alpha", "320470", null);
        // The second VM takes ROM "beta" and the typed name "Second".
        createVm(open, "beta", "320470", "Second");

        List<VMInstance> vms = VMManager.getInstance().getInstances();
        assertEquals(2, vms.size());
        // The first VM kept the proposed name built from its ROM.
        assertEquals("alpha_1", vms.get(0).config.name);
        assertEquals("alpha", vms.get(0).config.romConfig.name);
        assertEquals("beta", vms.get(1).config.romConfig.name);
        // The row "320470" yields a resolution height of 470.
        assertEquals(470, vms.get(1).config.resolution.height);
        // Lets the tab's list pick up the new VMs before counting its items.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tab.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void nextWithoutRomShowsItsTip() {
        // Built with no intent, so no ROM is preselected.
        VMCreateActivity activity = Robolectric.buildActivity(VMCreateActivity.class).setup().get();
        next(activity);
        // The snackbar's text view id comes from the Material library.
        TextView tip = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.rom_selection_none_tips), tip.getText().toString());
    }
}
