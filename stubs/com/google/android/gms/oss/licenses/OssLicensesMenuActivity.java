// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity: its licence list comes from a Gradle plugin this build lacks, so it shows only its title.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;

import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends AppCompatActivity {
    /** The screen's title (setActivityTitle). */
    public static String WWWWoᜑWWWWoเᜑ;
    /** The licences listed (none without the build plugin). */
    public final List<Object> licenses = new ArrayList<>();
    /** The resources of the package the licence layouts come from. */
    public app.connection.StringResourceLookup WWWWᗡWWWWنᗡ;
    /** The licence list view and its adapter. */
    public ListView WWoᕛWWoउᕛ;
    public licenses.LicenseAdapter WWWWoᕭWWWWoࢨᕭ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (WWWWoᜑWWWWoเᜑ != null) setTitle(WWWWoᜑWWWWoเᜑ);
        setContentView(WWoᕛWWoउᕛ = new ListView(this));
    }
}
