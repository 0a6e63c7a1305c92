/*
 * Holds the content URI that InstantAppsDrawableLoader.isInstantApp calls.
 */
package app.instantapps.client;

import android.net.Uri;

public abstract class InstantAppsProviderContract {
  public static final Uri CONTENT_URI =
      Uri.parse("content://com.google.android.gms.instantapps.provider.api/");
}
