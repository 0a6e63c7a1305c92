/*
 * What Glide's annotation processor writes for an app module: Glide finds this class by name and
 * takes its factory, so Glide.with hands out GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import app.glide.GlideRequests;

import com.android.vmapp.glide.AppGlideModule;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import manager.LifecycleSource;
import manager.RequestTreeNode;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final AppGlideModule appGlideModule = new AppGlideModule();

  public GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }

  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return (glide, lifecycle, treeNode, context) ->
        new GlideRequests(glide, new LifecycleSource(lifecycle), new RequestTreeNode(treeNode), context);
  }
}
