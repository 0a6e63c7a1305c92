// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity: its licence list comes from a Gradle plugin this build lacks, so it shows only its title.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class OssLicensesMenuActivity extends AppCompatActivity {
    /** The screen's title (setActivityTitle). */
    public static String WWWWoᜑWWWWoเᜑ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (WWWWoᜑWWWWoเᜑ != null) setTitle(WWWWoᜑWWWWoเᜑ);
    }
}
