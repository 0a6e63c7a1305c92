/*
 * Narrows a Glide-style options builder so that every chaining call inherited from ByteCache hands
 * back an ImageOptions, and callers can keep chaining on this type. Almost every override calls
 * the superclass and casts the result. The cast succeeds only if the superclass returns this
 * object or a copy of the same runtime class. lockOptions and withChecks do not call their
 * superclass counterparts: one sets the inherited flag directly, the other goes through setChecks.
 * GlideRequests uses fromBaseOptions to turn options of any other ByteCache subclass into this
 * type.
 */
package app.glide;

import android.content.res.Resources;

import app.request.BaseImageOptions;
import app.request.ByteCache;

import com.bumptech.glide.request.RequestOptions;

import load.ClearStateRunnable;
import load.ServiceResolveListener;

import strategy.ConsentStatus;

import transform.ForegroundFlags;
import transform.NullChecks;

/**
 * Request options whose builder methods hand back an {@code ImageOptions} instance.
 */
public final class ImageOptions extends ByteCache implements Cloneable {
  /**
   * The overrides from here down share one pattern: call super, then cast. A superclass result of
   * another runtime class would throw ClassCastException at the cast.
   */
  @Override
  public final BaseImageOptions copyOptions() {
    return (ImageOptions) super.copyOptions();
  }

  @Override
  public final BaseImageOptions duplicate() {
    return (ImageOptions) super.duplicate();
  }

  @Override
  public final BaseImageOptions setListener(ClearStateRunnable listener) {
    return (ImageOptions) super.setListener(listener);
  }

  @Override
  public final BaseImageOptions apply(BaseImageOptions other) {
    return (ImageOptions) super.apply(other);
  }

  @Override
  public final BaseImageOptions cloneOptions() {
    return (ImageOptions) super.cloneOptions();
  }

  @Override
  public final BaseImageOptions asType(Class clazz) {
    return (ImageOptions) super.asType(clazz);
  }

  @Override
  public final BaseImageOptions setOption(ConsentStatus option) {
    return (ImageOptions) super.setOption(option);
  }

  @Override
  public final BaseImageOptions useDefaultAnimation() {
    return (ImageOptions) super.useDefaultAnimation();
  }

  @Override
  public final BaseImageOptions dontAnimate() {
    return (ImageOptions) super.dontAnimate();
  }

  @Override
  public final BaseImageOptions dontTransform() {
    return (ImageOptions) super.dontTransform();
  }

  @Override
  public final BaseImageOptions overrideSize(int overrideWidth, int overrideHeight) {
    return (ImageOptions) super.overrideSize(overrideWidth, overrideHeight);
  }

  @Override
  public final BaseImageOptions set(ServiceResolveListener option, Object value) {
    return (ImageOptions) super.set(option, value);
  }

  @Override
  public final BaseImageOptions applyTheme(Resources.Theme theme) {
    return (ImageOptions) super.applyTheme(theme);
  }

  @Override
  public final BaseImageOptions setTransformation(ForegroundFlags transformation) {
    return (ImageOptions) super.setTransformation(transformation);
  }

  @Override
  public final BaseImageOptions noTransform() {
    return (ImageOptions) super.noTransform();
  }

  @Override
  public final BaseImageOptions withoutAnimation() {
    return (ImageOptions) super.withoutAnimation();
  }

  @Override
  public final BaseImageOptions centerInside() {
    return (ImageOptions) super.centerInside();
  }

  // Marks these options as locked without going through the base implementation.
  @Override
  public final BaseImageOptions lockOptions() {
    // Returns this same instance, so the caller keeps chaining on the locked object and not on a
    // copy.
    locked = true;
    return this;
  }

  @Override
  public final BaseImageOptions autoClone() {
    return (ImageOptions) super.autoClone();
  }

  @Override
  public final BaseImageOptions withChecks(NullChecks checks) {
    // Calls setChecks with true as its second argument instead of super.withChecks, then casts
    // like the other builder methods.
    return (ImageOptions) setChecks(checks, true);
  }

  // Object cloning hands back the same copy as cloneOptions().
  @Override
  public final ImageOptions clone() {
    // Calls super.cloneOptions directly instead of this class's own cloneOptions, which would only
    // add the same cast.
    return ((ImageOptions) super.cloneOptions());
  }

  /**
   * Copies the given base options into this instance.
   *
   * @param other options to copy
   * @return this instance with the copied options
   */
  public final ImageOptions fromBaseOptions(RequestOptions other) {
    // Called by GlideRequests on a freshly made ImageOptions, so the result carries the settings
    // of an options object that was not an ImageOptions.
    return (ImageOptions) super.apply(other);
  }
}
