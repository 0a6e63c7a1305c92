// Stand-in for a Mobile Ads internal: a publisher callback handed to an ad loader; no member is used here.
package adclient;

public interface PublisherCallback {
}
