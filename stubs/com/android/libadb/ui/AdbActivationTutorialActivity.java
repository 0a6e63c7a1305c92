// Stand-in for the app maker's separate ADB module (libadb), not served by any registry: the ADB activation tutorial
// screen. It opens and closes at once.
package com.android.libadb.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AdbActivationTutorialActivity extends Activity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The "activation in progress" dialog the tutorial shows while pairing. */
    public android.app.Dialog activationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
