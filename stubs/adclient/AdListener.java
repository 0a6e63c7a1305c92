// Stand-in for a Mobile Ads internal: the listener an ad callback (AdCallbackBase.setAdListener) is handed; no member is called here.
package adclient;

public interface AdListener {
}
