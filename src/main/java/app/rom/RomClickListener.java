/*
 * Handles a dialog click by launching a coroutine for one ROM in a scope taken from the fragment.
 * $id is fixed when the listener is built, so one class serves two prompts. Both branches pass the
 * fragment and the ROM to a new block and call launch with the same other arguments.
 */
package app.rom;

import android.content.DialogInterface;

import com.android.vmapp.ui.vm.rom.RomFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutine.CoroutineLauncher;

/**
 * Dialog button listener: {@code $id} 0 launches a {@link RomFetchCoroutine}, any other value a
 * {@link RomSaveCoroutine}.
 */
public final class RomClickListener implements DialogInterface.OnClickListener {
    public final int $id;
    public final RomStatus $rom;
    public final RomFragment $this_promptDownload;

    public RomClickListener(RomFragment romFragment, RomStatus romStatus, int id) {
        this.$id = id;
        this.$this_promptDownload = romFragment;
        this.$rom = romStatus;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The branch depends only on $id and never on which. For example, a listener built with id
        // 0 always starts a RomFetchCoroutine, whichever button was pressed.
        switch (this.$id) {
            case 0:
                {
                    RomFragment fragment = this.$this_promptDownload;
                    // The scope is the lifecycleScope of the
                    // fragment. The block is built with a null completion.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null,
                            new RomFetchCoroutine(fragment, this.$rom, null), 3);
                    return;
                }
            default:
                {
                    RomFragment fragment = this.$this_promptDownload;
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null,
                            new RomSaveCoroutine(fragment, this.$rom, null), 3);
                    return;
                }
        }
    }
}
