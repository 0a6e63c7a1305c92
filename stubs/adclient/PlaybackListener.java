// Stand-in for a Mobile Ads internal: a playback listener handed to an ad loader; no member is used here.
package adclient;

public interface PlaybackListener {
}
