/*
 * Gates entry on license acceptance. If the stored flag under Settings.eulaKey is already true, it
 * returns RESULT_OK and finishes at once. Otherwise it shows a TelemetryDispatcher through the
 * support fragment manager with a string built by StringDecoder.decode.
 */
package com.android.vmapp.ui.eula;

import android.app.Activity;
import android.os.Bundle;

import com.android.vmapp.ui.base.BaseActivity;

import codec.StringDecoder;

import dialogs.TelemetryDispatcher;

import prefs.Settings;

public class EulaActivity extends BaseActivity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    // A missing key reads as false, so the dialog path runs on first launch.
    boolean privacyAccepted = Settings.prefs.getBoolean(Settings.eulaKey, false);
    
    if(privacyAccepted) {
      this.setResult(Activity.RESULT_OK);
      finish();
    } else {
      TelemetryDispatcher frag = new TelemetryDispatcher();
      frag.WWWWίWWWWРί(getSupportFragmentManager(), StringDecoder.decode(
        new byte[] {
          (byte) 0x02, (byte) 0xB2, (byte) 0x1A, (byte) 0x77
        },
        new byte[] {
          (byte) 0x67, (byte) 0xC7, (byte) 0x76, (byte) 0x16, (byte) 0x38, (byte) 0x91, (byte) 0x23, (byte) 0x67
        }
      ));
    }
  }
}
