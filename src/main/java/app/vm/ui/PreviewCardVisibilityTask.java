/*
 * A Runnable that applies one of two visibility changes to a VMSmallPreviewCardView, chosen by the
 * index given at construction. Index 0 copies the card's own visibility onto its surface view, and
 * any other index hides the placeholder.
 */
package app.vm.ui;

import android.view.View;

import com.android.vmapp.ui.vm.main.VMSmallPreviewCardView;
import com.android.vmcore.ui.VMSurfaceView;
import com.google.android.gms.internal.ads.rp1;

import app.licenses.StringDecoder;

public final class PreviewCardVisibilityTask implements Runnable {
    public final VMSmallPreviewCardView card;
    public final int index;

    public PreviewCardVisibilityTask(VMSmallPreviewCardView card, int index) {
        this.index = index;
        this.card = card;
    }

    @Override
    public final void run() {
        VMSmallPreviewCardView card = this.card;
        // Only 0 mirrors the card; every other value, negatives included, takes the placeholder
        // branch.
        switch (this.index) {
            case 0:
                VMSurfaceView surfaceView = card.surfaceView;
                if (surfaceView != null) {
                    surfaceView.setVisibility(card.getVisibility());
                    return;
                }
                // A missing surface view is not skipped: rp1's helper runs, then run ends by
                // throwing.
                byte[] encoded = new byte[0];
                rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, encoded, new byte[0]);
                throw null;
            default:
                View placeholder = card.placeholder;
                if (placeholder != null) {
                    // 4 is View.INVISIBLE, which hides the placeholder but keeps its layout space.
                    placeholder.setVisibility(4);
                    return;
                }
                byte[] encodedPlaceholder = new byte[0];
                rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, encodedPlaceholder, new byte[0]);
                throw null;
        }
    }
}
