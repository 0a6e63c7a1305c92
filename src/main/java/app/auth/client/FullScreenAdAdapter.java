/*
 * Abstract FullScreenAd subtype that adds no members of its own.
 */
package app.auth.client;

import ads.FullScreenAd;

public abstract class FullScreenAdAdapter extends FullScreenAd {
}
