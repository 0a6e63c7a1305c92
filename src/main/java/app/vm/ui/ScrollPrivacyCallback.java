/*
 * Two-argument callback that receives a position and a float offset. In mode 1 it opens the
 * privacy screen once the offset passes half the header's height. Opening it posts a
 * FragmentViewUpdater to hide the privacy view after 100 ms, launches a SaveFlagContinuation on a
 * scope obtained from the view model, and starts PrivacyMainActivity. It always returns
 * Unit.INSTANCE.
 */
package app.vm.ui;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.android.vmapp.ui.vm.main.MainViewModel;
import com.android.vmapp.ui.vm.main.SaveFlagContinuation;
import com.android.vmapp.ui.vm.main.VMFragment;
import com.android.vmapp.ui.vm.privacy.PrivacyMainActivity;
import com.google.android.gms.internal.ads.rp1;

import coroutines.CoroutineLauncher;

import kotlin.Unit;

import app.licenses.StringDecoder;

import kotlin.jvm.functions.Function2;

public final class ScrollPrivacyCallback implements Function2<Object, Object, Object> {
   public final VMFragment fragment;
   public final int mode;

   public ScrollPrivacyCallback(VMFragment fragment, int mode) {
      this.fragment = fragment;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object position, Object offset) {
      ((Integer)position).intValue();
      float distance = (Float)offset;
      VMFragment fragment = this.fragment;
      Context context = fragment.getContext();
      // Nothing happens when the fragment has no context or the mode is not 1.
      if (context != null && this.mode == 1) {
         if (fragment.headerView == null) {
            byte[] data = new byte[]{-26, -34, 5, -26, -111, 117, 44, -69, -33, -27, 16, -7, -94, 125, 58, -87};
            byte[] key = new byte[]{-117, -116, 96, -118, -12, 20, 95, -34};
            rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, data, key);
            throw null;
         }

         // The height is halved with integer division: a 201-pixel header gives 100, so an offset
         // of 100.5 triggers. Every call past that point repeats all three steps below.
         if (distance > fragment.headerView.getHeight() / 2) {
            if (fragment.privacyView == null) {
               byte[] data = new byte[]{121, -11, 104, 127, 102, 50, 33, -67, 103, -13, 116, 118, 125};
               byte[] key = new byte[]{20, -91, 29, 19, 10, 102, 72, -51};
               rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, data, key);
               throw null;
            }

            // Kind 1 of FragmentViewUpdater sets the privacy view to GONE once the delay passes.
            fragment.privacyView.postDelayed(new FragmentViewUpdater(fragment, 1), 100L);
            MainViewModel viewModel = fragment.getViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new SaveFlagContinuation(viewModel, null), 3);
            Intent intent = new Intent(context, PrivacyMainActivity.class);
            // FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(536870912);
            fragment.startActivity(intent);
         }
      }

      return Unit.INSTANCE;
   }
}
