// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): VideoOptions under the app's name (the app sets none).
package n6;

public final class JsonSerializable {
}
