/*
 * The app's name for Glide's RequestOptions, the class ImageOptions narrows.
 */
package app.request;

public class ByteCache extends BaseImageOptions {
}
