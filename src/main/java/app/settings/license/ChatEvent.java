package app.settings.license;

import android.content.Intent;

/** Something that can start an activity for a result (an Activity or Fragment behind it). */
public interface ChatEvent {
    void startActivityForResult(Intent intent, int requestCode);
}
