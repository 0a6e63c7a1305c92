// Stand-in for play-services-oss-licenses' OssLicensesActivity: one licence's text in a scroll view. Its layout and
// text come in when the task resolving the licence resources completes (the app's callbacks fill these fields).
package com.google.android.gms.oss.licenses;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.oss_licenses.zzd;
import com.google.android.gms.tasks.Task;

public class OssLicensesActivity extends AppCompatActivity {
    /** The licence shown. */
    public zzd WWoᕛWWoउᕛ;
    /** The licence text, once read. */
    public String WWWWoᕭWWWWoࢨᕭ;
    /** The text offset to scroll back to (0: none). */
    public int WWWWᜐWWWWଙᜐ;
    /** The tasks resolving the package that holds the licence resources, and the licence text. */
    public Task<String> WWWoᜒWWWo೧ᜒ;
    public Task<String> WWWWoᜑWWWWoเᜑ;
    /** The resources of that package. */
    public app.connection.StringResourceLookup WWWWᣉWWWWঘᣉ;
    public ScrollView WWWWᗘWWWWఛᗘ;
    public TextView WWWWᗡWWWWنᗡ;
}
