/*
 * Builds intents from a StringCipher-decrypted action and URI prefix, appending the caller's path
 * to the prefix. Each build method first checks that some activity can handle the intent and
 * returns it if so. If none resolves, or anything throws, it prints any error and returns a
 * freshly built intent without the check. openUrl instead starts an activity for a given URL and
 * swallows every failure.
 */
package intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import strings.StringCipher;

public class IntentFactory {


    public static Intent buildWebIntentPrimary(Context context, String path) {
        try {
            Intent intent = new Intent(StringCipher.decrypt(new byte[]{}, new byte[]{}), Uri.parse(StringCipher.decrypt(new byte[]{}, new byte[]{}).concat(path)));
            // resolveActivity returns null when no installed activity handles the intent, so the
            // code falls through to the unchecked rebuild.
            if (intent.resolveActivity(context.getPackageManager()) != null)
                return intent;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Rebuilt outside the try, so a decrypt or parse failure here propagates to the caller.
        return new Intent(StringCipher.decrypt(new byte[]{}, new byte[]{}), Uri.parse(StringCipher.decrypt(new byte[]{}, new byte[]{}).concat(path)));
    }


    /**
     * Same construction and fallback as buildWebIntentPrimary.
     */
    public static Intent buildWebIntentTertiary(Context context, String path) {
        try {
            Intent intent = new Intent(StringCipher.decrypt(new byte[]{}, new byte[]{}), Uri.parse(StringCipher.decrypt(new byte[]{}, new byte[]{}).concat(path)));
            if (intent.resolveActivity(context.getPackageManager()) != null)
                return intent;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return new Intent(StringCipher.decrypt(new byte[]{}, new byte[]{}), Uri.parse(StringCipher.decrypt(new byte[]{}, new byte[]{}).concat(path)));
    }


    public static Intent buildWebIntentSecondary(Context context, String path) {
        try {
            Intent intent = new Intent(StringCipher.decrypt(new byte[]{}, new byte[]{}), Uri.parse(StringCipher.decrypt(new byte[]{}, new byte[]{}).concat(path)));
            if (intent.resolveActivity(context.getPackageManager()) != null)
                return intent;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return new Intent(StringCipher.decrypt(new byte[]{}, new byte[]{}), Uri.parse(StringCipher.decrypt(new byte[]{}, new byte[]{}).concat(path)));
    }


    public static Intent buildWebIntent(Context context, String path) {
        try {
            Intent intent = new Intent(StringCipher.decrypt(new byte[]{}, new byte[]{}), Uri.parse(StringCipher.decrypt(new byte[]{}, new byte[]{}).concat(path)));
            if (intent.resolveActivity(context.getPackageManager()) != null)
                return intent;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return new Intent(StringCipher.decrypt(new byte[]{}, new byte[]{}), Uri.parse(StringCipher.decrypt(new byte[]{}, new byte[]{}).concat(path)));
    }


    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            // Needed when context is not an Activity, since starting an activity from another
            // context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            // If no activity handles the URL, the resulting exception is caught and ignored, so
            // the call fails silently.
            context.startActivity(intent);
        } catch (Throwable ignored) {

        }
    }

}
