/*
 * Checks ImportsActivity against a package installed on the Robolectric host. openScreen writes a
 * minimal APK, registers its PackageInfo with the shadow package manager, creates a VM through
 * VMScreensTest.startableVm and opens the import screen on that VM's id. Rows are found by forcing
 * a layout of the list and matching the package text. Loading and importing finish asynchronously,
 * so waits go through MainLooperWait. VMManager.reset after each test clears the VMs created.
 */
package com.android.vmapp.ui.vm.add;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.android.vmapp.MainLooperWait;
import com.android.vmapp.vm.VMScreensTest;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VMManager;
import com.android.vmcore.event.AppAddEvent;
import com.clone.android.dual.space.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The import screen lists the host's apps and imports one into the VM. */
@RunWith(RobolectricTestRunner.class)
public class ImportsScreenTest {
    private static final String PACKAGE = "org.example.notes";
    /**
     * Set by openScreen; row and button read it, so openScreen must run first in each test.
     */
    private ImportsActivity screen;

    @After
    public void tearDown() {
        VMManager.reset();
    }

    /** The work runs off the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        MainLooperWait.until(done, 300);
    }

    /** An app without native code installed on the host, and the import screen of a VM. */
    private VMInstance openScreen() throws IOException {
        // A zip with one empty classes.dex entry and no other entries, so the APK carries no
        // native libraries.
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.closeEntry();
        }
        PackageInfo app = new PackageInfo();
        app.packageName = PACKAGE;
        app.versionName = "1.0";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = PACKAGE;
        app.applicationInfo.sourceDir = apk.getPath();
        // Registers the package with the shadow package manager so the import screen can list it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        VMInstance vm = VMScreensTest.startableVm("Work");
        screen = Robolectric.buildActivity(ImportsActivity.class,
                new Intent(vm.app, ImportsActivity.class).putExtra("", vm.config.id)).setup().get();
        return vm;
    }

    /** The list's row for the app (laid out), or null. */
    private View row() {
        // The list creates its row views only during layout, so each call forces a 720x1280
        // measure and layout before scanning the children.
        screen.listView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.listView.layout(0, 0, 720, 1280);
        for (int i = 0; i < screen.listView.getChildCount(); i++) {
            View row = screen.listView.getChildAt(i);
            // contentEquals compares against the label's CharSequence without converting it first.
            if (PACKAGE.contentEquals(((TextView) row.findViewById(R.id.item_app_package)).getText())) return row;
        }
        return null;
    }

    private String button() {
        // Reads the action label of the app's row. It throws if the row is absent, so callers wait
        // for row() first.
        return ((TextView) row().findViewById(R.id.action)).getText().toString();
    }

    @Test
    public void listsAHostAppWithoutNativeCode() throws Exception {
        openScreen();
        await(() -> row() != null);
        assertEquals(View.VISIBLE, screen.listView.getVisibility());
        // Before any click, the row offers the default import label.
        assertEquals(screen.getString(R.string.imports_button_default), button());
    }

    @Test
    public void anAppTheVmReportsInstalledShowsDone() throws Exception {
        VMInstance vm = openScreen();
        await(() -> row() != null);
        row().findViewById(R.id.action).performClick(); // the VM answers "installing", then (as the guest would) "installed"
        // Posting AppAddEvent for PACKAGE on the VM's event bus plays the guest's report that the
        // app is installed.
        vm.eventBus.post(new AppAddEvent(0, PACKAGE));
        String done = screen.getString(R.string.imports_button_done);
        // Waits until the row's button switches to the done label.
        await(() -> done.equals(button()));
    }
}
