// Stand-in for the Mobile Ads SDK's full-screen ad base (com.google.android.gms:play-services-ads). Only its type is used.
package ads;

public abstract class FullScreenAd {
}
