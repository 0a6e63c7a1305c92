/*
 * Routes a tap on an About-screen entry to one of five ways of opening the stored target string,
 * chosen by the integer action fixed at construction. Actions 0, 2 and 3, and any other value,
 * each pass the target to a different WebIntents builder. Action 1 builds a plain Intent from a
 * decoded action and a decoded URI prefix. Every branch logs a decoded analytics event with an
 * empty parameter bundle, then starts the activity. A Throwable from either step is printed and
 * answered with a second decoded event, and it is not rethrown.
 */
package app.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.vmapp.ui.about.AboutActivity;
import com.google.android.gms.internal.ads.rp1;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ParametersBuilder;

import strings.StringDecoder;

import web.WebIntents;

/**
 * Carries no state beyond its three final fields, so one instance can be attached to a view and
 * reused for every tap.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    /**
     * The value handed to the intent builder, or, for action 1, appended to the decoded URI
     * prefix.
     */
    public final String target;
    /**
     * Selects the branch in onClick: 0 to 3 have their own cases, and every other value, negatives
     * included, falls to default.
     */
    public final int action;

    public AboutClickListener(AboutActivity aboutActivity, String str, int i) {
        this.action = i;
        this.activity = aboutActivity;
        this.target = str;
    }

    @Override
    public final void onClick(View view) {
        // The activity doubles as the Context used both to build and to start each intent.
        Context context = this.activity;
        String str = this.target;
        switch (this.action) {
            case 0:
                int i2 = AboutActivity.DEFAULT_INDEX;
                try  {
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    // The event is logged before the launch, so a tap is recorded even when
                    // startActivity then fails; if logEvent itself throws, the launch is skipped
                    // and the catch runs.
                    analytics.logEvent(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }), new ParametersBuilder().getBundle());
                    context.startActivity(WebIntents.buildPrimaryIntent(context, str));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    rp1.logAnalyticsEvent(analytics, StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
                return;
            case 1:
                int i3 = AboutActivity.DEFAULT_INDEX;
                try {
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    analytics.logEvent(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }), new ParametersBuilder().getBundle());
                    // Uses the Intent(String action, Uri data) constructor: the target is
                    // concatenated after the decoded prefix and parsed, so a target "x" yields the
                    // URI prefix + "x".
                    context.startActivity(new Intent(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }), Uri.parse(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }).concat(str))));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    rp1.logAnalyticsEvent(analytics, StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
                return;
            case 2:
                int i4 = AboutActivity.DEFAULT_INDEX;
                try {
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    analytics.logEvent(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }), new ParametersBuilder().getBundle());
                    context.startActivity(WebIntents.buildSecondaryIntent(context, str));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    rp1.logAnalyticsEvent(analytics, StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
                return;
            case 3:
                int i5 = AboutActivity.DEFAULT_INDEX;
                try {
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    analytics.logEvent(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }), new ParametersBuilder().getBundle());
                    context.startActivity(WebIntents.buildTertiaryIntent(context, str));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    rp1.logAnalyticsEvent(analytics, StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
                return;
            // Reached for any action other than 0 to 3, and builds the intent with buildWebIntent.
            default:
                int i6 = AboutActivity.DEFAULT_INDEX;
                try {
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    analytics.logEvent(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }), new ParametersBuilder().getBundle());
                    context.startActivity(WebIntents.buildWebIntent(context, str));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    rp1.logAnalyticsEvent(analytics, StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
                return;
        }
    }
}
