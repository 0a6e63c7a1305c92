/*
 * Serves every VM settings preference from one class: each preference gets its own instance built
 * with the owning fragment and an index, and that index picks the behavior in both callbacks. When
 * the list asks for a summary, provideSummary reads the current VM instance's resolution config
 * and joins width, height and dpi into one string. When a preference is tapped, onPreferenceClick
 * logs an analytics event, then either opens a settings screen from the fragment or hands the VM
 * to VmLauncher to stop, restart or launch it. Both callbacks read the fragment's VM instance each
 * time, and the require calls throw if the fragment is not attached.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import androidx.preference.Preference;

import com.android.vmapp.ui.settings.SettingsActivity;
import com.android.vmapp.ui.vm.backup.VMBackupActivity;
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity;
import com.android.vmapp.ui.vm.settings.VMHWInfoActivity;
import com.android.vmapp.ui.vm.settings.VMLocationActivity;
import com.android.vmapp.ui.vm.settings.VMNetworkActivity;
import com.android.vmapp.ui.vm.settings.VMNotificationActivity;
import com.android.vmapp.ui.vm.settings.VMPhoneActivity;
import com.android.vmapp.ui.vm.settings.VMResolutionActivity;
import com.android.vmapp.ui.vm.settings.VMSecurityActivity;
import com.android.vmapp.ui.vm.settings.VMSensorActivity;
import com.android.vmcore.VMResConfig;
import com.clone.android.dual.space.R;
import com.google.android.gms.internal.ads.MiscUtils;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ParametersBuilder;
import app.dialog2.VmLauncher;
import app.labels.CommandLabels;
import app.licenses.StringDecoder;
import com.google.android.material.snackbar.Snackbar;

/** Click handler and summary provider shared by the VM settings preferences. */
public final class SettingsItemHandler
    implements
    Preference.OnPreferenceClickListener,
    Preference.SummaryProvider<Preference> {
  /**
   * Owning fragment; it supplies the context for each intent, the VM instance, and the
   * startActivity calls, so this handler only works while that fragment is attached.
   */
  public final SettingsFragment fragment;
  // Selects which preference this handler serves.
  public final int index;

  /**
   * Stores the fragment and index without checks; an index with no matching case falls to the
   * default branch of each switch.
   */
  public SettingsItemHandler(SettingsFragment fragment2, int i) {
    this.index = i;
    this.fragment = fragment2;
  }

  /**
   * Builds the summary as width, a separator appended by MiscUtils.decodeInto, height, a second
   * separator from CommandLabels.decode, then dpi; a config of 720, 1280 and 320 gives 720, the
   * first separator, 1280, the second separator and 320 in that order. The config is read again on
   * each call rather than cached.
   */
  @Override
  public CharSequence provideSummary(Preference preference) {
    SettingsFragment fragment2 = this.fragment;
    switch (this.index) {
      // Index 9 differs from the default only in the first byte array passed to decodeInto, so
      // only its first separator can differ.
      case 9:
        {
          VMResConfig resConfig = fragment2.getVmInstance().getResConfig();

          StringBuilder decodedString = new StringBuilder();
          decodedString.append(resConfig.width);

          byte[] expectedDecoderArray = {};
          byte[] decoderArray = {};
          MiscUtils.decodeInto(StringDecoder.DECODER, expectedDecoderArray, decoderArray, decodedString);

          byte[] expectedHashArray = {};
          byte[] suffixArray = {};
          return decodedString.append(resConfig.height)
              .append(CommandLabels.decode(expectedHashArray, suffixArray))
              .append(resConfig.dpi).toString();
        }
      // Every other index shares this resolution summary, including indexes whose click opens
      // unrelated screens; it only shows where a preference registers this handler as its summary
      // provider.
      default:
        {
          String str;
          VMResConfig resConfig = fragment2.getVmInstance().getResConfig();

          StringBuilder decodedString = new StringBuilder();
          decodedString.append(resConfig.width);

          byte[] expectedDecoderArray = {72};
          byte[] decoderArray = {};
          MiscUtils.decodeInto(StringDecoder.DECODER, expectedDecoderArray, decoderArray, decodedString);

          byte[] expectedHashArray = {};
          byte[] suffixArray = {};
          decodedString.append(resConfig.height)
              .append(CommandLabels.decode(expectedHashArray, suffixArray))
              .append(resConfig.dpi);

          str = decodedString.toString();
          return str;
        }
    }
  }

  /**
   * Always returns true, which tells the Preference the click was handled, so it does not also
   * fire its own intent or fragment. Every branch logs its analytics event before navigating, so
   * an exception from the logging call stops the navigation too.
   */
  @Override
  public boolean onPreferenceClick(Preference preference) {
    switch (this.index) {
      case 0:
        // Screen-opening cases follow this shape: log an event with a fresh, empty parameter
        // bundle, then start the target activity from the fragment.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
            .logEvent(CommandLabels.decode(
                    new byte[] {},
                    new byte[] {})
                ,
                new ParametersBuilder().getBundle());
        Intent intent2 = new Intent(fragment.requireContext(), VMSecurityActivity.class);
        fragment.startActivity(intent2);
        break;
      case 1:
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
            .logEvent(CommandLabels.decode(
                    new byte[] {},
                    new byte[] {})
                ,
                new ParametersBuilder().getBundle());
        Intent intent3 = new Intent(fragment.requireContext(), VMNotificationActivity.class);
        fragment.startActivity(intent3);
        break;
      case 2:
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
            .logEvent(CommandLabels.decode(
                    new byte[] {},
                    new byte[] {})
                ,
                new ParametersBuilder().getBundle());
        Intent intent4 = new Intent(fragment.requireContext(), VMBackupActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if the backup screen is already in the task,
        // the activities above it are cleared instead of stacking a second copy.
        intent4.addFlags(67108864);
        fragment.startActivity(intent4);
        break;
      case 3:
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
            .logEvent(CommandLabels.decode(
                    new byte[] {},
                    new byte[] {})
                ,
                new ParametersBuilder().getBundle());
        Intent intent5 = new Intent(fragment.requireContext(), VMBackupRestoreActivity.class);
        // Same clear-top flag as the backup case, so a repeated tap brings back an existing
        // restore screen.
        intent5.addFlags(67108864);
        fragment.startActivity(intent5);
        break;
      case 4:
        {
          // Cases 4 and 5 log through MiscUtils.logEvent with the analytics instance instead of
          // calling logEvent with a bundle.
          FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
          MiscUtils.logEvent(analytics,
              CommandLabels.decode(
                  new byte[] {},
                  new byte[] {}));
          // The view found here is used only as the Snackbar's parent and anchor in the stopped
          // branch.
          View view = fragment.requireView().findViewById(R.string.vm_settings_shutdown);
          // A positive status means the VM is running.
          if (fragment.getVmInstance().status > 0) {
            VmLauncher.openStopActivityNoAds(fragment.requireActivity(), fragment.getVmInstance(),
                CommandLabels.decode(new byte[] {}, new byte[] {}));
          } else {
            // Duration -1 is Snackbar.LENGTH_SHORT; anchoring keeps the tip placed against the
            // found view instead of the screen bottom.
            Snackbar tipBar = Snackbar.make(view, R.string.vm_already_stopped_tips, -1);
            tipBar.setAnchorView(view);
            tipBar.show();
          }
          break;
        }
      case 5:
        {
          FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
          MiscUtils.logEvent(analytics,
              CommandLabels.decode(
                  new byte[] {},
                  new byte[] {}));
          View view = fragment.requireView().findViewById(R.string.vm_settings_restart);
          // The result depends on state: a running VM goes to the stop screen with the extra true
          // argument, while a stopped one is launched directly through VmLauncher.launch with
          // false.
          if (fragment.getVmInstance().status > 0) {
            VmLauncher.openStopActivity(fragment.requireActivity(), fragment.getVmInstance(),
                CommandLabels.decode(new byte[] {},
                    new byte[] {}), true);
          } else {
            VmLauncher.launch(fragment.requireActivity(), view,
                fragment.getVmInstance(), false);
          }
          break;
        }
      case 6:
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
            .logEvent(CommandLabels.decode(
                    new byte[] {},
                    new byte[] {})
                ,
                new ParametersBuilder().getBundle());
        // Unlike index 4, indexes 6, 7 and 8 skip the status check and open the stop screen even
        // when the VM is already stopped; the three cases differ only in the decoded strings they
        // pass.
        VmLauncher.openStopActivityNoAds(fragment.requireActivity(), fragment.getVmInstance(),
            CommandLabels.decode(new byte[] {},
                new byte[] {}));
        break;
      case 7:
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
            .logEvent(CommandLabels.decode(
                    new byte[] {},
                    new byte[] {})
                ,
                new ParametersBuilder().getBundle());
        VmLauncher.openStopActivityNoAds(fragment.requireActivity(), fragment.getVmInstance(),
            CommandLabels.decode(new byte[] {},
                new byte[] {}));
        break;
      case 8:
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
            .logEvent(CommandLabels.decode(
                    new byte[] {},
                    new byte[] {})
                ,
                new ParametersBuilder().getBundle());
        VmLauncher.openStopActivityNoAds(fragment.requireActivity(), fragment.getVmInstance(),
            CommandLabels.decode(new byte[] {},
                new byte[] {}));
        break;
      case 10:
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
            .logEvent(CommandLabels.decode(
                    new byte[] {},
                    new byte[] {})
                ,
                new ParametersBuilder().getBundle());
        Intent intent11 = new Intent(fragment.requireContext(), VMResolutionActivity.class);
        // Request code 100 lets the fragment tell this resolution screen's result apart from its
        // other launches when the result comes back.
        fragment.startActivityForResult(intent11, 100);
        break;
      case 11:
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
            .logEvent(CommandLabels.decode(
                    new byte[] {},
                    new byte[] {})
                ,
                new ParametersBuilder().getBundle());
        Intent intent13 = new Intent(fragment.requireContext(), SettingsActivity.class);
        fragment.startActivity(intent13);
        break;
      case 13:
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
            .logEvent(CommandLabels.decode(
                    new byte[] {},
                    new byte[] {})
                ,
                new ParametersBuilder().getBundle());
        Intent intent15 = new Intent(fragment.requireContext(), VMSensorActivity.class);
        fragment.startActivity(intent15);
        break;

      case 14:
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
            .logEvent(CommandLabels.decode(
                    new byte[] {},
                    new byte[] {})
                ,
                new ParametersBuilder().getBundle());
        Intent intent16 = new Intent(fragment.requireContext(), VMLocationActivity.class);
        fragment.startActivity(intent16);
        break;
      case 15:
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
            .logEvent(CommandLabels.decode(
                    new byte[] {},
                    new byte[] {})
                ,
                new ParametersBuilder().getBundle());
        Intent intent17 = new Intent(fragment.requireContext(), VMNetworkActivity.class);
        fragment.startActivity(intent17);
        break;
      case 16:
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
            .logEvent(CommandLabels.decode(
                    new byte[] {},
                    new byte[] {})
                ,
                new ParametersBuilder().getBundle());
        Intent intent18 = new Intent(fragment.requireContext(), VMPhoneActivity.class);
        fragment.startActivity(intent18);
        break;

      // Catches index 9, index 12 and any value outside 0 to 16, opening the hardware info screen.
      default:
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
            .logEvent(CommandLabels.decode(
                    new byte[] {},
                    new byte[] {})
                ,
                new ParametersBuilder().getBundle());
        Intent intent20 = new Intent(fragment.requireContext(), VMHWInfoActivity.class);
        fragment.startActivity(intent20);
        break;
    }
    return true;
  }
}
