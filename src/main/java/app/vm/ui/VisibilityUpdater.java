/*
 * Runnable that adjusts one child view of a VMBigPreviewCardView, chosen by kind: kind 0 copies
 * the card's own visibility onto its surface view, and any other kind hides the cover view.
 */
package app.vm.ui;

import com.android.vmapp.ui.vm.main.VMBigPreviewCardView;
import com.google.android.gms.internal.ads.rp1;

import app.licenses.StringDecoder;

public final class VisibilityUpdater implements Runnable {
   public final int kind;
   public final VMBigPreviewCardView view;

   public VisibilityUpdater(VMBigPreviewCardView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      VMBigPreviewCardView cardView = this.view;
      switch(kind) {
      case 0:
         // A missing child view is not skipped: the helper is called with the byte arrays and then
         // null is thrown, ending the run with a NullPointerException.
         if (cardView.surfaceView == null) {
            byte[] data = new byte[]{61, 11, 92, 10, -16, -21, -31, 43, 51, 56, 71, 48, -32, -18};
            byte[] key = new byte[]{80, 93, 17, 89, -123, -103, -121, 74};
            rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, data, key);
            throw null;
         }

         cardView.surfaceView.setVisibility(cardView.getVisibility());
         return;
      default:
         if (cardView.coverView == null) {
            byte[] data = new byte[]{-2, -51, 8, 109, -38, -65, -74, -105, -32, -44, 23, 109, -33};
            byte[] key = new byte[]{-109, -126, 126, 8, -88, -45, -41, -18};
            rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, data, key);
            throw null;
         } else {
            // 4 is INVISIBLE, so the cover keeps its space in the layout.
            cardView.coverView.setVisibility(4);
         }
      }
   }
}
