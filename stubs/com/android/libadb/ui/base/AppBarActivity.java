// Stand-in for the app maker's separate ADB module (libadb), not served by any registry: its base activity with an app
// bar (root, toolbar container and toolbar looked up through app.toolbar.ActivityViewSupplier).
package com.android.libadb.ui.base;

import androidx.appcompat.app.AppCompatActivity;

public class AppBarActivity extends AppCompatActivity {
}
