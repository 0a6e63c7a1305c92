/*
 * The app's name for Glide's request-manager Lifecycle: forwards to the lifecycle Glide hands over.
 */
package manager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

public final class LifecycleSource implements Lifecycle {
  private final Lifecycle base;

  public LifecycleSource(Lifecycle base) {
    this.base = base;
  }

  @Override
  public void addListener(LifecycleListener listener) {
    base.addListener(listener);
  }

  @Override
  public void removeListener(LifecycleListener listener) {
    base.removeListener(listener);
  }
}
