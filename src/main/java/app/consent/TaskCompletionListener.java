package app.consent;

import android.app.Activity;

/** The activity a consent form presenter's shown dialog reports to; moved on recreation, cleared on teardown. */
public final class TaskCompletionListener {
    public Activity activity;
}
