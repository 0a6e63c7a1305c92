// Stand-in for Play Core in-app review: the review flow needs the Play Store app; without it the request fails
// (error -1, as the real library does); with it the flow completes at once (this host has no review UI).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {}

    public static ReviewManager create(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                try {
                    app.getPackageManager().getPackageInfo("com.android.vending", 0);
                    return Tasks.forResult(new ReviewInfo());
                } catch (PackageManager.NameNotFoundException e) {
                    return Tasks.forException(new ReviewException(-1, "Play Store app is either not installed or not the official version"));
                }
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) { return Tasks.forResult(null); }
        };
    }
}
