/*
 * Handles taps on fixed About-menu entries, choosing by the integer action fixed at construction.
 * Actions 0 and 2 log a decoded analytics event and then open, in turn, a decoded URL and the
 * open-source licenses screen, inside a try that prints and logs any Throwable. Action 1 builds
 * and shows a credits dialog with no analytics call. Action 3 and every other value log a decoded
 * event through rp1.logAnalyticsEvent and open a decoded URL without any try, so a failure there
 * propagates out of onClick. Unlike AboutClickListener, no target string is stored, because every
 * URL here is decoded in place.
 */
package app.about;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.WWWWu4c8WWWWu940u4c8_2;

import com.android.vmapp.ui.about.AboutActivity;
import com.clone.android.dual.space.R;
import com.google.android.gms.internal.ads.rp1;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ParametersBuilder;

import core.DecoderHolder;

import dialog.AlertDialogBuilder;

import strings.StringDecoder;

import web.WebIntents;

public final class AboutMenuClickListener implements View.OnClickListener {

    public final AboutActivity activity;
    /**
     * 0 to 3 select their own cases; any other value takes the default branch.
     */
    public final int action;

    public AboutMenuClickListener(AboutActivity aboutActivity, int i) {
        this.action = i;
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        switch (this.action) {
            case 0:
                int i = AboutActivity.DEFAULT_INDEX;
                try {
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    analytics.logEvent(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }), new ParametersBuilder().getBundle());
                    // Here openUrl is handed a decoded URL rather than a caller-supplied string.
                    WebIntents.openUrl(context, StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    rp1.logAnalyticsEvent(analytics, StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
                return;
            case 1:
                int i2 = AboutActivity.DEFAULT_INDEX;
                // The credits branch performs no analytics or exception handling, so an error
                // building the dialog reaches the caller.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                alertDialogBuilder.setTitle(R.string.about_credit_title);
                StringBuilder sb = new StringBuilder();
                sb.append(context.getString(R.string.about_credit_desc));
                // Receives the same builder between the description and acknowledgments appends,
                // so any text it adds lands between those two strings.
                rp1.WWo௹WWoਠ௹(DecoderHolder.decoder, new byte[]{
                }, new byte[]{
                }, sb);
                sb.append(context.getString(R.string.acknowledgments));
                ((WWWWu4c8WWWWu940u4c8_2) alertDialogBuilder.params).WWoϫWWoӉϫ = sb.toString();
                // A null listener leaves the confirm button to just close the dialog; the message
                // is assigned to the params field just above, before show.
                alertDialogBuilder.setPositiveButton(R.string.dialog_button_confirm, null);
                alertDialogBuilder.show();
                return;
            case 2:
                int i3 = AboutActivity.DEFAULT_INDEX;
                try {
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    analytics.logEvent(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }), new ParametersBuilder().getBundle());
                    // The static title is assigned before startActivity, so it is already set when
                    // the licenses activity is launched.
                    OssLicensesMenuActivity.WWWWoᜑWWWWoเᜑ = context.getString(R.string.about_oss_title);
                    context.startActivity(new Intent(context, OssLicensesMenuActivity.class));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    rp1.logAnalyticsEvent(analytics, StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
                return;
            case 3:
                int i4 = AboutActivity.DEFAULT_INDEX;
                // No try here: an exception from logging or from openUrl is not caught.
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                rp1.logAnalyticsEvent(analytics, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
                WebIntents.openUrl(context, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
                return;
            // Covers every action other than 0 to 3, with the same unguarded log-then-open
            // sequence as case 3.
            default:
                int i5 = AboutActivity.DEFAULT_INDEX;
                FirebaseAnalytics analytics2 = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                rp1.logAnalyticsEvent(analytics2, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
                WebIntents.openUrl(context, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
                return;
        }
    }
}
