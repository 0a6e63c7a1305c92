// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): a built ad request's data under the app's name.
package adclient;

public final class AdCallbackWrapper {
    public final AdCallbackBase data;

    public AdCallbackWrapper(AdCallbackBase data) {
        this.data = data;
    }
}
