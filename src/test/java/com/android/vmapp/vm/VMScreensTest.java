/*
 * Robolectric tests that walk a VM from the launch gate's end through the start screen to its
 * display screen, and also cover the foreground service, start failures and the stop screen. setUp
 * builds a bootable VM before each test, and tearDown resets VMManager. Tests that go through
 * startScreen let the runner boot on its own thread, so they poll with await while pumping the
 * main looper. The display, touch and stop tests first boot synchronously with
 * VMStartRunnable.run, then open VMDisplayActivity by passing the VM's id under EXTRA_VM_ID.
 */
package com.android.vmapp.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.vmapp.ui.MainActivity;
import com.android.vmapp.ui.base.BaseActivity;
import com.android.vmapp.window.VMFullView;
import com.android.vmcore.RomConfig;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VMManager;
import com.android.vmcore.VMResConfig;
import com.android.vmcore.event.PermissionEvent;
import com.android.vmcore.ui.VMSurfaceView;
import com.clone.android.dual.space.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.dialog2.LaunchContinuation;

/** A VM starts from the launch gate's end through the start screen to its display, stops and reboots. */
@RunWith(RobolectricTestRunner.class)
public class VMScreensTest {
    /**
     * Created fresh by setUp for each test; await also reads its status and errorCode for the
     * failure message.
     */
    private VMInstance vm;

    @Before
    public void setUp() {
        vm = startableVm("Work");
    }

    /** A created VM that boots: ROM images served by the ROM stand-in (the card launch test uses it too). */
    public static VMInstance startableVm(String name) {
        // Sets the host ABI list by reflection so that it contains arm64-v8a, the only ABI in
        // rom.abis.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[]{"arm64-v8a", "armeabi-v7a"});
        RomConfig rom = new RomConfig();
        rom.name = "test";
        rom.version = "1";
        rom.versionCode = 1;
        rom.abis = new String[]{"arm64-v8a"};
        rom.bootArgs = new String[0];
        rom.path = ""; // as RomConfig.fromJson leaves it
        VMResConfig res = new VMResConfig();
        // The guest screen is 720x1280. The touch test expects the view's centre to arrive at half
        // of each side, 360 and 640.
        res.width = 720;
        res.height = 1280;
        res.dpi = 320;
        // The VM is registered in the VMManager singleton, which tearDown resets.
        VMInstance vm = VMManager.getInstance().createVM(rom, res, name);
        // Set up at an earlier boot (with every hidden string "", the setup tasks' CleanFs empties the guest folder
        // that ChmodFs needs); each boot's Bug6FixTask installs the ROM images again from romInfo.urls.
        vm.config.reportEnabled = true;
        vm.config.romInfo.urls = new String[]{ROM};
        addRomAsset(vm.app);
        return vm;
    }

    /** The ROM stand-in: a 7z image with one prop file, served as an app asset (hidden strings make every image an asset). */
    private static final String ROM = "rom.7z?=";

    /**
     * Writes a 7z image holding system/build.prop, then copies it into a zip under assets/rom.7z.
     * It adds that zip to the app's AssetManager through the non-public addAssetPath, called by
     * reflection, so the asset rom.7z can be opened. Both files go in the cache dir and are
     * overwritten on each call.
     */
    private static void addRomAsset(Context app) {
        try {
            File image = new File(app.getCacheDir(), "rom.7z");
            try (SevenZOutputFile out = new SevenZOutputFile(image)) {
                SevenZArchiveEntry entry = new SevenZArchiveEntry();
                entry.setName("system/build.prop");
                out.putArchiveEntry(entry);
                out.write("ro.build.version.sdk=30\n".getBytes());
                out.closeArchiveEntry();
            }
            File apk = new File(app.getCacheDir(), "rom-assets.apk");
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
                zip.putNextEntry(new ZipEntry("assets/rom.7z"));
                // The image is read only after the 7z try block has closed, because
                // SevenZOutputFile writes its headers on close; reading earlier would copy an
                // incomplete archive.
                zip.write(Files.readAllBytes(image.toPath()));
                zip.closeEntry();
            }
            ReflectionHelpers.callInstanceMethod(app.getAssets(), "addAssetPath",
                    ReflectionHelpers.ClassParameter.from(String.class, apk.getPath()));
        } catch (IOException e) {
            // Turns an I/O failure into an AssertionError, which fails the test that called
            // startableVm.
            throw new AssertionError(e);
        }
    }

    @After
    public void tearDown() {
        // As VMManagerTest shows, a reset drops the singleton's state, while VMs saved on disk are
        // listed again afterwards.
        VMManager.reset();
    }

    /**
     * Runs at most 500 rounds, each idling the main looper and then sleeping 10 ms, so it waits
     * about 5 s before the final idle and assert. Idling is needed because the runner's events are
     * handled on the main looper.
     */
    private void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("status " + vm.status + ", error " + vm.errorCode, condition.getAsBoolean());
    }

    private static Intent nextStarted(Activity activity) {
        // Robolectric returns and removes the oldest recorded start, so each call yields the next
        // intent, or null when none is left.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private VMStartActivity0 startScreen() {
        // A plain activity is enough to act as the host that LaunchContinuation starts the next
        // screen from; setup runs create, start and resume.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new LaunchContinuation(false, vm, false, host, false).invoke();
        // Builds the activity from the intent that invoke recorded on host.
        return Robolectric.buildActivity(VMStartActivity0.class, nextStarted(host)).setup().get();
    }

    @Test
    public void launchBootsTheVmAndOpensItsDisplay() {
        VMStartActivity0 start = startScreen();
        await(start::isFinishing); // the runner sets status 7, then posts its event, on its own thread
        // 7 is the status VMStartRunnable.run also leaves after a successful boot in the other
        // tests.
        assertEquals(7, vm.status);
        // The finished start screen's recorded start is the display screen.
        Intent display = nextStarted(start);
        assertEquals(VMDisplayActivity.class.getName(), display.getComponent().getClassName());
        VMDisplayActivity screen = Robolectric.buildActivity(VMDisplayActivity.class, display).setup().get();
        // The display screen finds the VM by id and binds the same VMInstance object to its
        // surface view.
        assertSame(vm, screen.vmSurfaceView.vm);
    }

    @Test
    public void startScreenStartsTheServiceWhoseNotificationOpensTheApp() {
        startScreen();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // startCommand(0, 1) passes flags 0 and startId 1. The notification is read back from
        // Robolectric's record of startForeground.
        VMCoreService service = Robolectric.buildService(VMCoreService.class, started).create().startCommand(0, 1).get();
        Notification notification = Shadows.shadowOf(service).getLastForegroundNotification();
        assertEquals(service.getString(R.string.vm_notification_title),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The shadow gives back the intent saved in the notification's PendingIntent.
        Intent open = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void displayScreenTellsTheGuestWhenItIsShown() throws IOException {
        // Boots synchronously on the test thread, so the VM is already running before the display
        // screen looks it up by id.
        new com.android.vmcore.VMStartRunnable(vm, vm.getRomConfig(), false).run();
        ByteArrayOutputStream guest = new ByteArrayOutputStream();
        // Redirects the event output to memory so the frames sent to the guest can be read back.
        vm.eventManager.output = new DataOutputStream(guest);
        Intent intent = new Intent(vm.app, VMDisplayActivity.class).putExtra(VMStartActivity0.EXTRA_VM_ID, vm.config.id);
        ActivityController<VMDisplayActivity> display = Robolectric.buildActivity(VMDisplayActivity.class, intent).setup();
        assertTrue(vm.halManager.foreground);
        display.stop();
        // writeUTF writes a 2-byte length and then the bytes, so "true" takes 2+4=6 and "false"
        // 2+5=7, 13 bytes in all.
        await(() -> guest.size() == 13); // two frames: "true" when shown, "false" when hidden
        DataInputStream frames = new DataInputStream(new ByteArrayInputStream(guest.toByteArray()));
        assertEquals("true", frames.readUTF());
        assertEquals("false", frames.readUTF());
    }

    @Test
    public void displayScreenHoldsTheVmInAFullView() {
        new com.android.vmcore.VMStartRunnable(vm, vm.getRomConfig(), false).run();
        // The field is static, so the finally block sets it back to 0; otherwise later tests would
        // inherit the margin.
        BaseActivity.statusBarHeight = 200; // a cutout this tall: the VM's picture keeps clear of it
        try {
            Intent intent = new Intent(vm.app, VMDisplayActivity.class).putExtra(VMStartActivity0.EXTRA_VM_ID, vm.config.id);
            VMDisplayActivity screen = Robolectric.buildActivity(VMDisplayActivity.class, intent).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // The content view's first child is the VMFullView that wraps the surface view.
            VMFullView full = (VMFullView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            assertSame(vm, full.getVM());
            assertSame(screen.vmSurfaceView, full.surfaceView);
            assertEquals(200, ((FrameLayout.LayoutParams) full.getContentView().getLayoutParams()).topMargin);
            PermissionEvent ask = new PermissionEvent();
            ask.permissions = new String[]{Manifest.permission.CAMERA};
            // The display screen receives this from the VM's event bus and turns it into a runtime
            // permission request.
            vm.eventBus.post(ask);
            assertEquals(Manifest.permission.CAMERA, Shadows.shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
            // A full back press, down then up; the screen must stay open.
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertFalse("the back key goes to the VM", screen.isFinishing());
        } finally {
            BaseActivity.statusBarHeight = 0;
        }
    }

    /** In a view of another shape the VM's picture is centred with a margin: a touch on its middle reaches the guest at its middle. */
    @Test
    public void touchOnTheVmPictureReachesTheGuestAtTheSamePoint() {
        new com.android.vmcore.VMStartRunnable(vm, vm.getRomConfig(), false).run();
        Intent intent = new Intent(vm.app, VMDisplayActivity.class).putExtra(VMStartActivity0.EXTRA_VM_ID, vm.config.id);
        VMSurfaceView view = Robolectric.buildActivity(VMDisplayActivity.class, intent).setup().get().vmSurfaceView;
        view.requestLayout(); // laid out again, the picture has the guest's shape (720x1280), centred
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        float[] guestPoint = new float[2];
        // The handler records the point in guest coordinates, as the surface view passes it on.
        view.setTouchEventHandler((touched, action, pointerId, time, x, y) -> {
            guestPoint[0] = x;
            guestPoint[1] = y;
        });
        long now = SystemClock.uptimeMillis();
        // Touches the exact centre of the view, whatever shape it has.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        // Allows a 2-pixel tolerance for rounding when the view's coordinates are scaled to the
        // guest's 720x1280.
        assertEquals(360, guestPoint[0], 2);
        assertEquals(640, guestPoint[1], 2);
    }

    private void assertShowsError(VMStartActivity0 start, int code) {
        String shown = start.getString(R.string.vm_start_failed, code);
        // the runner sets status, then errorCode, then posts its event, on its own thread
        await(() -> vm.status < 0 && vm.errorCode != 0 && shown.equals(start.statusView.getText().toString()));
        assertEquals(code, vm.errorCode);
        // The detail view carries the code as its tag, and clicking it shows that code's message
        // in a dialog.
        assertEquals(code, start.detailView.getTag());
    }

    @Test
    public void failingPrecheckShowsItsCodeAndDetail() {
        // One above the host SDK, so the precheck fails with 100500 before any boot step.
        vm.config.romConfig.minSdkVersion = Build.VERSION.SDK_INT + 1;
        VMStartActivity0 start = startScreen();
        assertShowsError(start, 100500);
        start.detailView.performClick();
        // Idles the looper so the dialog posted by the click is shown before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(start.getString(R.string.vm_error_unsupported_sdk), message.getText().toString());
    }

    @Test
    public void firstBootWithoutRomImagesFailsInSetup() {
        // Without the flag startableVm sets, this boot counts as the first and runs setup. Setup
        // fails with 105000 and status -2.
        vm.config.reportEnabled = false;
        assertShowsError(startScreen(), 105000);
        assertEquals(-2, vm.status);
    }

    @Test
    public void stopScreenFindsNoVmUnderTheHiddenExtraKeys() {
        new com.android.vmcore.VMStartRunnable(vm, vm.getRomConfig(), false).run();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        app.dialog2.VmLauncher.openStopActivity(host, vm, "", true);
        VMStopActivity stop = Robolectric.buildActivity(VMStopActivity.class, nextStarted(host)).setup().get();
        assertTrue(stop.isFinishing()); // the id and the flags all go under the hidden key "": the last, a flag, is kept
        // The stop screen found no VM and finished, so the VM is still running.
        assertEquals(7, vm.status);
    }
}
