/*
 * The app's handle on a Glide Option (Option itself is final).
 */
package load;

import com.bumptech.glide.load.Option;

public final class ServiceResolveListener {
  public final Option option;

  public ServiceResolveListener(Option option) {
    this.option = option;
  }
}
