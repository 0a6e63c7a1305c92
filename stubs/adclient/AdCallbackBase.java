// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the data of an ad request being built (no targeting is set here).
package adclient;

public class AdCallbackBase {
}
