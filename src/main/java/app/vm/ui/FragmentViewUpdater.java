/*
 * Runnable posted against a VMFragment that does one of two jobs by kind. Kinds 0 and 1 both
 * remove the privacy view from the layout, and any other kind passes the index of the last adapter
 * item to the recycler view. Each branch checks the fragment's view field first; if it is null, it
 * calls the helper and throws null instead of acting.
 */
package app.vm.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.android.vmapp.ui.vm.main.VMFragment;
import com.google.android.gms.internal.ads.rp1;

import app.licenses.StringDecoder;

public final class FragmentViewUpdater implements Runnable {
   public final VMFragment fragment;
   public final int kind;

   public FragmentViewUpdater(VMFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      VMFragment fragment = this.fragment;
      switch(kind) {
      case 0:
         if (fragment.privacyView == null) {
            byte[] data = new byte[]{-62, 125, -44, 57, 69, 72, -82, -50, -36, 123, -56, 48, 94};
            byte[] key = new byte[]{-81, 45, -95, 85, 41, 28, -57, -66};
            rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, data, key);
            throw null;
         }

         // 8 is GONE, so the hidden view stops taking up space.
         fragment.privacyView.setVisibility(8);
         return;
      case 1:
         if (fragment.privacyView == null) {
            byte[] data = new byte[]{69, -88, -111, 30, 114, -7, -31, -41, 91, -82, -115, 23, 105};
            byte[] key = new byte[]{40, -8, -28, 114, 30, -83, -120, -89};
            rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, data, key);
            throw null;
         }

         fragment.privacyView.setVisibility(8);
         return;
      default:
         if (fragment.recyclerView == null) {
            byte[] data = new byte[]{127, 123, 106, -25, -56, 116, -59, 19, 96, 127, 102, -31, -58};
            byte[] key = new byte[]{18, 41, 15, -124, -79, 23, -87, 118};
            rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, data, key);
            throw null;
         } else {
            RecyclerView.Adapter adapter = fragment.recyclerView.getAdapter();
            int lastPosition;
            if (adapter != null) {
               // With 5 items the index becomes 4. A missing adapter or an empty list gives -1,
               // and nothing is done.
               lastPosition = adapter.getItemCount();
            } else {
               lastPosition = 0;
            }

            if ((lastPosition += -1) >= 0) {
               // The field is read again before use, so a null here still stops the run by
               // throwing.
               if (fragment.recyclerView == null) {
                  byte[] data = new byte[]{-123, -45, 20, 32, -54, 1, 40, 10, -102, -41, 24, 38, -60};
                  byte[] key = new byte[]{-24, -127, 113, 67, -77, 98, 68, 111};
                  rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, data, key);
                  throw null;
               }

               fragment.recyclerView.smoothScrollToPosition(lastPosition);
               return;
            }
         }
      }
   }
}
