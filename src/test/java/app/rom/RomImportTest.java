/*
 * Drives RomViewModel and RomStore under Robolectric with zero-filled files written to the app's
 * cache folder. One test imports a ROM, checks it and then drops it. One scans the same ROM from
 * many threads at once. One expects a file shorter than its stated size to be refused.
 */
package app.rom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Looper;

import app.rom2.RomDescriptor;
import app.rom2.RomStore;
import app.rom2.ScanRomAssetsKt;
import com.android.vmapp.rom.RomModel;
import com.android.vmapp.rom.RomException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** A ROM file is imported through the ROM screen's view model, listed as ready, then deleted; a short copy is refused. */
@RunWith(RobolectricTestRunner.class)
public class RomImportTest {
    /**
     * Gives background work up to 100 rounds of 20 ms, idling the main looper each round; it never
     * fails by itself, so the caller's assertions decide.
     */
    private static void idle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static File romFile(String name, int size) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(new byte[size]); }
        return file;
    }

    /**
     * Returns the view model's current row whose ROM id matches, or null when no row matches.
     */
    private static RomStatus row(RomViewModel viewModel, String id) {
        for (RomStatus status : viewModel.getState().getValue().getItems()) if (status.model.getRom_id().equals(id)) return status;
        return null;
    }

    @Test
    public void importedRomIsListedReadyThenDeleted() throws Exception {
        RomViewModel viewModel = new RomViewModel(RuntimeEnvironment.getApplication());
        // The 1000-byte file myrom.7z shows up as id myrom, without its extension.
        viewModel.importRom(null, Uri.fromFile(romFile("myrom.7z", 1000)));
        idle(() -> row(viewModel, "myrom") != null);
        assertEquals(RomState.READY, row(viewModel, "myrom").state);
        RomDescriptor installed = RomStore.INSTANCE.findDescriptor("myrom");
        assertEquals(1000L, new File(installed.getConfig().path).length());
        assertTrue(RomStore.INSTANCE.isRepairable("myrom"));

        // A descriptor built as RomDescriptor(1) replaces the installed one; the reload then drops
        // the row and the store's descriptor, as the asserts below check.
        RomStore.INSTANCE.saveDescriptor(row(viewModel, "myrom").model, new RomDescriptor(1));
        viewModel.reload();
        idle(() -> row(viewModel, "myrom") == null);
        assertNull(row(viewModel, "myrom"));
        assertNull(RomStore.INSTANCE.findDescriptor("myrom"));
    }

    /** The ROM list's rows scan the same ROM at once (each reload starts new scans); none may take a half-written config for a broken one and remove the ROM. */
    @Test
    public void romScannedByManyRowsAtOnceStaysInstalled() throws Exception {
        RomViewModel viewModel = new RomViewModel(RuntimeEnvironment.getApplication());
        viewModel.importRom(null, Uri.fromFile(romFile("alpha.7z", 1000)));
        idle(() -> row(viewModel, "alpha") != null);
        RomModel model = row(viewModel, "alpha").model;
        Callable<Object> scan = () -> BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> ScanRomAssetsKt.scanRomAssets(model, c));
        // Six threads run 1200 blocking scans; get rethrows any scan's failure, so the test fails
        // on it.
        ExecutorService rows = Executors.newFixedThreadPool(6);
        try {
            for (Future<Object> done : rows.invokeAll(Collections.nCopies(1200, scan))) done.get();
        } finally {
            rows.shutdown();
        }
        assertNotNull(RomStore.INSTANCE.findDescriptor("alpha"));
    }

    @Test
    public void shortCopyIsBadRomData() throws Exception {
        Uri uri = Uri.fromFile(romFile("short.zip", 10));
        try {
            // The 10-byte file is read against a stated size of 5000, and the progress callback
            // ignores the percent.
            RomStore.INSTANCE.downloadRom(null, uri, "short.zip", 5000L, percent -> Unit.INSTANCE);
            // fail throws an AssertionError, which the catch of Exception does not take, so a
            // missing exception fails the test; any exception other than RomException fails the
            // cast.
            fail();
        } catch (Exception e) {
            assertEquals(1, ((RomException) e).code);
        }
    }
}
