/*
 * Builds the about screen: it inflates the layout, installs the toolbar with an up arrow, shows
 * the installed version name, and attaches a click listener to each row. The social rows
 * (telegram, discord, twitter, facebook, youtube) each get an AboutClickListener built from a
 * decoded URL and an index from 0 to 4, and their name labels get decoded text. The menu rows
 * (official web, credit, oss, privacy, tos) get an AboutMenuClickListener with indices 0 to 4. The
 * theme's colorPrimary is read once and used to colour the privacy and tos links.
 */
package com.android.vmapp.ui.about;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.vmapp.ui.base.BaseActivity;
import com.blankj.utilcode.util.AppUtils;
import com.clone.android.dual.space.R;

import app.about.AboutClickListener;
import app.about.AboutMenuClickListener;

import strings.StringDecoder;

public class AboutActivity extends BaseActivity {
    /**
     * Index for the first row of each listener group; the rows after it in each group pass literal
     * indices 1 to 4.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must run after setSupportActionBar, because before that the support action bar is null
        // and this call would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final TextView version = findViewById(R.id.version);
        // Reads the version name from the installed package, not from a resource.
        version.setText(AppUtils.getAppVersionName());

        findViewById(R.id.official_web).setOnClickListener(new AboutMenuClickListener(this, AboutActivity.DEFAULT_INDEX));
        final TextView official_web_url = findViewById(R.id.official_web_url);
        official_web_url.setText(StringDecoder.dc(new byte[]{}, new byte[]{}));

        {
            final String telegram_url = StringDecoder.dc(new byte[]{}, new byte[]{});
            findViewById(R.id.telegram).setOnClickListener(new AboutClickListener(this, telegram_url, AboutActivity.DEFAULT_INDEX));
            final TextView telegram_name = findViewById(R.id.telegram_name);
            telegram_name.setText(StringDecoder.dc(new byte[]{}, new byte[]{}));
        }

        {
            final String discord_url = StringDecoder.dc(new byte[]{}, new byte[]{});
            findViewById(R.id.discord).setOnClickListener(new AboutClickListener(this, discord_url, 1));
            final TextView discord_name = findViewById(R.id.discord_name);
            discord_name.setText(StringDecoder.dc(new byte[]{}, new byte[]{}));
        }

        {
            final String twitter_url = StringDecoder.dc(new byte[]{}, new byte[]{});
            findViewById(R.id.twitter).setOnClickListener(new AboutClickListener(this, twitter_url, 2));
            final TextView twitter_name = findViewById(R.id.twitter_name);
            twitter_name.setText(StringDecoder.dc(new byte[]{}, new byte[]{}));
        }

        {
            final String facebook_url = StringDecoder.dc(new byte[]{}, new byte[]{});
            findViewById(R.id.facebook).setOnClickListener(new AboutClickListener(this, facebook_url, 3));
            final TextView facebook_name = findViewById(R.id.facebook_name);
            facebook_name.setText(StringDecoder.dc(new byte[]{}, new byte[]{}));
        }

        {
            final String youtube_url = StringDecoder.dc(new byte[]{}, new byte[]{});
            findViewById(R.id.youtube).setOnClickListener(new AboutClickListener(this, youtube_url, 4));
            final TextView youtube_name = findViewById(R.id.youtube_name);
            youtube_name.setText(StringDecoder.dc(new byte[]{}, new byte[]{}));
        }

        findViewById(R.id.credit).setOnClickListener(new AboutMenuClickListener(this, 1));
        findViewById(R.id.oss).setOnClickListener(new AboutMenuClickListener(this, 2));

        // Starts at 0, which is also getColor's fallback below, so a theme without colorPrimary
        // leaves the links coloured 0 (fully transparent).
        int primaryColor = 0;
        {
            final int[] attrs = new int[]{R.attr.colorPrimary};
            // Resolves colorPrimary against the activity's current theme; index 0 in getColor
            // refers to the attribute's position in attrs.
            final TypedArray a = getTheme().obtainStyledAttributes(attrs);
            primaryColor = a.getColor(0, 0);
            // Returns the TypedArray to the framework pool; it must not be read after this.
            a.recycle();
        }

        {
            final TextView privacy = findViewById(R.id.privacy);
            privacy.setTextColor(primaryColor);
            privacy.setOnClickListener(new AboutMenuClickListener(this, 3));
        }

        {
            final TextView tos = findViewById(R.id.tos);
            tos.setTextColor(primaryColor);
            tos.setOnClickListener(new AboutMenuClickListener(this, 4));
        }
    }
}
