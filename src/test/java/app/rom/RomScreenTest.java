package app.rom;

import com.android.vmapp.HiddenConfigDefault;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.vmapp.ui.vm.rom.VMRomActivity;
import com.clone.android.dual.space.R;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import kotlinx.coroutines.JobKt;
import roms.RomRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The ROM screen's list (built-ins and Remote Config's): a pack ROM is downloaded after the size confirmation, a
 * download is cancelled, a ROM file is imported through the file picker and deleted again.
 */
@RunWith(RobolectricTestRunner.class)
public class RomScreenTest {
    private static final String ROMS = "[{rom_id:'packrom',rom_name:'Packed',rom_icon:'',rom_version:1,os_version:11,"
            + "support_a32:false,support_a64:true,minimum_sdk_int:21,minimum_app_ver:'',rom_asset:[{uri:'pad://packrom',size:1000,md5:''}]},"
            + "{rom_id:'slowrom',rom_name:'Slow',rom_icon:'',rom_version:1,os_version:11,support_a32:false,support_a64:true,"
            + "minimum_sdk_int:21,minimum_app_ver:'',rom_asset:[{uri:'pad://slowrom',size:0,md5:''}]},"
            + "{rom_id:'linkrom',rom_name:'Linked',rom_icon:'',rom_version:1,os_version:11,support_a32:false,support_a64:true,"
            + "minimum_sdk_int:21,minimum_app_ver:'',rom_asset:[{uri:'https://example.invalid/rom.7z',size:0,md5:''}]}]";

    private RecyclerView list;

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(label("Packed") + ", " + label("Slow") + ", " + label("Linked"), done.getAsBoolean());
    }

    private View row(String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.rom_name);
            if (text != null && name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private String label(String name) {
        View row = row(name);
        return row == null ? null : ((TextView) row.findViewById(R.id.action)).getText().toString();
    }

    private void tap(String name) {
        row(name).findViewById(R.id.action).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog press(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Rule
    public final HiddenConfigDefault hiddenDefault = new HiddenConfigDefault();

    @After
    public void tearDown() {
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    @Test
    public void downloadCancelImportAndDelete() throws Exception {
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[]{"arm64-v8a"});
        List<Throwable> crashes = new ArrayList<>(); // what would end the app on a device
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // the Play Asset Delivery stand-in's folders (made at its first use, maybe by an earlier test)
        Object packs = AssetPackManagerFactory.getInstance(RuntimeEnvironment.getApplication());
        File source = ReflectionHelpers.getField(packs, "source"), installed = ReflectionHelpers.getField(packs, "installed");
        new File(source, "packrom").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(source, "packrom/rom.7z"))) { out.write(new byte[1000]); }
        // the slow pack's file is a pipe: its copy waits until the test writes to it
        File pipe = new File(source, "slowrom/rom.7z");
        pipe.getParentFile().mkdirs();
        pipe.delete();
        assertEquals(0, new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor());
        hiddenDefault.set(ROMS); // Remote Config's ROM list (its key is a hidden string)

        VMRomActivity activity = Robolectric.buildActivity(VMRomActivity.class).setup().get();
        list = activity.findViewById(R.id.listview);
        String download = activity.getString(R.string.rom_list_button_download);
        await(() -> download.equals(label("Packed")) && download.equals(label("Slow")) && download.equals(label("Linked")));

        // download: the size is confirmed, then the pack is delivered (the row can't show it ready: the name of the
        // ROM config inside a pack is a hidden string, so none is found)
        tap("Packed");
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString(), message.getText().toString().contains("1000"));
        press(android.R.id.button2);
        await(() -> new File(installed, "packrom/assets/rom.7z").isFile());

        // cancel: the pending download stops and the row can be downloaded again
        tap("Slow");
        press(android.R.id.button2);
        List<String> loading = Arrays.asList(activity.getString(R.string.rom_list_button_pending),
                activity.getString(R.string.rom_list_button_downloading));
        await(() -> loading.contains(label("Slow")));
        tap("Slow");
        press(android.R.id.button2);
        try (FileOutputStream out = new FileOutputStream(pipe)) { out.write(new byte[10]); }
        await(() -> download.equals(label("Slow")));
        assertFalse(new File(installed, "slowrom").exists());

        // the list's view is made again (as when it comes back from the back stack), then a picked file that can't be
        // read: the import's error is shown once
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment romFragment = fragments.findFragmentById(R.id.fragment_container_view);
        fragments.beginTransaction().detach(romFragment).commitNow();
        fragments.beginTransaction().attach(romFragment).commitNow();
        list = activity.findViewById(R.id.listview);
        await(() -> download.equals(label("Linked")));
        ShadowDialog.reset();
        tap("Linked");
        press(android.R.id.button2);
        Shadows.shadowOf(activity).receiveResult(Shadows.shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(activity.getCacheDir(), "missing.7z"))));
        String failed = activity.getString(R.string.rom_download_error_internal_error);
        await(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null && ((TextView) ShadowDialog
                .getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith(failed));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("the download dialog and one error", 2, ShadowDialog.getShownDialogs().size());
        press(android.R.id.button2);

        // import through the file picker: the row is ready
        tap("Linked");
        press(android.R.id.button2);
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        File rom = new File(activity.getCacheDir(), "linked.7z");
        try (FileOutputStream out = new FileOutputStream(rom)) { out.write(new byte[100]); }
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(rom)));
        await(() -> activity.getString(R.string.rom_list_button_done).equals(label("Linked")));
        // the list's asset scans save what they found: a delete before they end would be undone
        await(() -> !JobKt.getJob(RomRepository.scope.getCoroutineContext()).getChildren().iterator().hasNext());

        // delete: the row is back to downloadable
        tap("Linked");
        press(android.R.id.button1);
        await(() -> download.equals(label("Linked")));
        assertEquals(Collections.emptyList(), crashes);
    }

    /** A ROM that needs app 1.9 is offered to app 1.10: versions are compared part by part as numbers. */
    @Test
    public void romNeedingAnOlderAppVersionIsOffered() throws Exception {
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[]{"arm64-v8a"});
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.10";
        hiddenDefault.set("[{rom_id:'newrom',rom_name:'New',rom_icon:'',rom_version:1,os_version:11,support_a32:false,"
                + "support_a64:true,minimum_sdk_int:21,minimum_app_ver:'1.9',rom_asset:[{uri:'https://example.invalid/rom.7z',size:0,md5:''}]}]");
        VMRomActivity activity = Robolectric.buildActivity(VMRomActivity.class).setup().get();
        list = activity.findViewById(R.id.listview);
        await(() -> activity.getString(R.string.rom_list_button_download).equals(label("New")));
        tap("New");
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.download_dialog_msg_download_or_import), message.getText().toString());
    }
}
