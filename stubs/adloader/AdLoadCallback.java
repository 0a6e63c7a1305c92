// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdRequest.Builder under the app's name; payload is the request's data being built.
package adloader;

import adclient.AdCallbackBase;

public final class AdLoadCallback {
    public final Object payload = new AdCallbackBase();
}
