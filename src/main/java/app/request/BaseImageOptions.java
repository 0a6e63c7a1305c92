/*
 * The app's name for Glide's request options: each builder method applies the real option and
 * hands back this object (or, with autoClone on, a copy of the same class). locked mirrors lock();
 * a subclass may set it directly, and the next change then locks the real options first.
 */
package app.request;

import android.content.res.Resources;

import com.bumptech.glide.request.RequestOptions;

import load.ClearStateRunnable;
import load.ServiceResolveListener;
import strategy.ConsentStatus;
import transform.ForegroundFlags;
import transform.NullChecks;

public class BaseImageOptions extends RequestOptions {
  public boolean locked;

  private BaseImageOptions me() {
    if (locked && !isLocked()) lock();
    return this;
  }

  public BaseImageOptions copyOptions() { return cloneOptions(); }

  public BaseImageOptions duplicate() { return cloneOptions(); }

  @Override
  public BaseImageOptions clone() { return cloneOptions(); }

  public BaseImageOptions cloneOptions() {
    BaseImageOptions copy = (BaseImageOptions) super.clone();
    copy.locked = false;
    return copy;
  }

  public BaseImageOptions setListener(ClearStateRunnable signature) { return (BaseImageOptions) me().signature(signature); }

  public BaseImageOptions apply(BaseImageOptions other) { return (BaseImageOptions) me().apply((RequestOptions) other); }

  public BaseImageOptions asType(Class clazz) { return (BaseImageOptions) me().decode(clazz); }

  public BaseImageOptions setOption(ConsentStatus strategy) { return (BaseImageOptions) me().diskCacheStrategy(strategy); }

  public BaseImageOptions useDefaultAnimation() { return (BaseImageOptions) me().useAnimationPool(true); }

  @Override
  public BaseImageOptions dontAnimate() { me(); return (BaseImageOptions) super.dontAnimate(); }

  @Override
  public BaseImageOptions dontTransform() { me(); return (BaseImageOptions) super.dontTransform(); }

  @Override
  public BaseImageOptions centerInside() { me(); return (BaseImageOptions) super.centerInside(); }

  @Override
  public BaseImageOptions autoClone() { return (BaseImageOptions) super.autoClone(); }

  public BaseImageOptions noTransform() { return dontTransform(); }

  public BaseImageOptions withoutAnimation() { return dontAnimate(); }

  public BaseImageOptions overrideSize(int width, int height) { return (BaseImageOptions) me().override(width, height); }

  public BaseImageOptions set(ServiceResolveListener option, Object value) { return (BaseImageOptions) me().set(option.option, value); }

  public BaseImageOptions applyTheme(Resources.Theme theme) { return (BaseImageOptions) me().theme(theme); }

  public BaseImageOptions setTransformation(ForegroundFlags strategy) { return (BaseImageOptions) me().downsample(strategy); }

  public BaseImageOptions lockOptions() {
    locked = true;
    return (BaseImageOptions) lock();
  }

  public BaseImageOptions withChecks(NullChecks transformation) { return setChecks(transformation, true); }

  // Required transformations fail a load that can't apply them; optional ones are skipped.
  public BaseImageOptions setChecks(NullChecks transformation, boolean required) {
    return (BaseImageOptions) (required ? me().transform(transformation) : me().optionalTransform(transformation));
  }
}
