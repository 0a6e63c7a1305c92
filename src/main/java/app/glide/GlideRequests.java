/*
 * Adapts the request manager so that the builders it hands out are AppRequestBuilders and the
 * options it stores are ImageOptions. The as method is where builders are created. The other
 * factory methods go through as or the superclass and cast the result to AppRequestBuilder.
 * Incoming options are converted before they reach the superclass.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import manager.LifecycleSource;
import manager.RequestTreeNode;

/**
 * Request manager that builds {@link AppRequestBuilder}s and keeps its options as
 * {@link ImageOptions}.
 */
public final class GlideRequests extends RequestManager implements imaging.AppRequestManager, imageload.AppRequestManager {
  public GlideRequests(
      Glide glide, LifecycleSource lifecycle, RequestTreeNode treeNode,
      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public final RequestBuilder as(Class resourceClass) {
    // Builders are created only here. The casts in asDrawable and loadResource depend on this runtime
    // type.
    return new AppRequestBuilder(glide, this, resourceClass, context);
  }

  @Override
  public final RequestBuilder asDrawable() {
    return (AppRequestBuilder) as(Drawable.class);
  }

  public final AppRequestBuilder loadResource(Integer resourceId) {
    // Builds a Drawable request through WoڄWoᄴڄ and then loads the integer resource id into that
    // builder.
    return (AppRequestBuilder) asDrawable().load(resourceId);
  }

  @Override
  public final RequestBuilder load(String string) {
    return (AppRequestBuilder) super.load(string);
  }

  @Override
  public final RequestBuilder downloadOnly() {
    return (AppRequestBuilder) super.downloadOnly();
  }

  @Override
  public final RequestBuilder asFile() {
    return (AppRequestBuilder) super.asFile();
  }

  @Override
  public final void setRequestOptions(RequestOptions toSet) {
    // Options that are not ImageOptions yet are copied into a new ImageOptions first.
    if (toSet instanceof ImageOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new ImageOptions().fromBaseOptions(toSet));
    }
  }
}
