/*
 * Serves three roles: a drawable resource opener, a loader factory, and the client for the instant
 * apps content provider. open resolves a drawable id against the stored context, and createLoader
 * picks a loader type by the mode fixed at construction. isInstantApp sends the package name to
 * the provider under this process's own binder identity. When the provider is unavailable, it
 * drops the shared instance that InstantAppsStreamLoader caches, so the next check rebuilds it.
 * build assembles a RequestBody from cached providers that share one ContextInstance and one clock
 * pair.
 */
package app.instantapps.client;

import navigation.ClientInfo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;

import c6.PurchaseTask;
import app.auth.RequestBody;

import com.google.android.gms.internal.ads.v20;

import e5.FetchContinuation;
import e5.ConfirmClickListener;
import e5.ResourceFetcher;
import e5.CodePointStreamFactory;
import e5.ResourceModelLoader;
import e5.ResourceOpener;

import java.io.InputStream;

import e6.Providers;
import fc.Provider;
import inject.ContextInstance;
import app.ads2.AdsFactory;
import app.clock.ClockConfig;
import app.clock.Clocks;
import app.clock.ElapsedClockSupplier;
import app.clock.ElapsedClocks;
import app.core.TaskDispatcher;
import j6.SchemaVersion;
import j6.SchemaVersions;
import j6.StoreConfig;
import j6.StoreConfigs;
import j6.StoreName;
import j6.StoreNames;
import app.parcel.CreatorHolder;
import ta.ActionCodeChecks;
import timing.ClockFactory;
import wiring.ComponentFactory;

public final class InstantAppsDrawableLoader implements ConfirmClickListener, ResourceOpener {
  /**
   * Shared client cached by InstantAppsStreamLoader.isInstantAppInM2; reads and writes happen
   * under the class lock, and null means the next check verifies the provider again.
   */
  public static InstantAppsDrawableLoader instance;
  /**
   * Selects the createLoader branch: 2 and 3 give a ResourceModelLoader, and any other value, such
   * as the default 1 or the 0 used by InstantAppsStreamLoader, gives a ResourceFetcher.
   */
  public final int mode;
  public Context context;

  public InstantAppsDrawableLoader() {
    mode = 1;
  }

  /**
   * Synchronized on the class, which is the same lock isInstantAppInM2 holds while it reads and
   * replaces instance.
   */
  public static synchronized void clearInstance() {
    instance = null;
  }

  @Override
  public Object open(int id, Resources.Theme theme, Resources resources) {
    Context context = this.context;
    // The stored context is passed for both context arguments, so the resources argument is
    // unused.
    return ActionCodeChecks.resolveDrawable(context, context, id, theme);
  }

  @Override
  public Class getResourceClass() {
    return Drawable.class;
  }

  // Wires up the object graph around the context; the context must be set first.
  public RequestBody build() {
    Context context = this.context;
    // Fails before any provider is created, so a half-built body is never returned.
    if (context == null) {
      throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }
    RequestBody body = new RequestBody();
    body.purchaseTaskProvider = Providers.cached(PurchaseTask.INSTANCE);
    ContextInstance contextInstance = new ContextInstance(context);
    body.contextInstance = contextInstance;
    ClockConfig clock = Clocks.INSTANCE;
    ElapsedClockSupplier elapsedClock = ElapsedClocks.INSTANCE;
    TaskDispatcher clockDispatcher = new TaskDispatcher(contextInstance, clock, elapsedClock, 18);
    body.factoryProvider = Providers.cached(new v20(16, contextInstance, clockDispatcher));
    StoreName storeName = StoreNames.INSTANCE;
    SchemaVersion schemaVersion = SchemaVersions.INSTANCE;
    // Stored on body first because the clientInfoProvider below reads it back from body.
    body.dispatcher = new TaskDispatcher(contextInstance, storeName, schemaVersion, 23);
    Provider creatorProvider = body.creatorProvider = Providers.cached(new CreatorHolder(24, contextInstance));
    StoreConfig storeConfig = StoreConfigs.INSTANCE;
    TaskDispatcher dispatcher = body.dispatcher;
    Provider clientInfoProvider = body.clientInfoProvider = Providers.cached(new ClientInfo(clock,
        elapsedClock, storeConfig, dispatcher, creatorProvider, 23));
    ClockFactory clockFactory = new ClockFactory(clock);
    AdsFactory adsFactory = new AdsFactory(contextInstance, clientInfoProvider, clockFactory, elapsedClock, 23);
    // Every later factory reuses these same provider objects and clientInfoProvider rather than
    // creating its own.
    Provider purchaseTaskProvider = body.purchaseTaskProvider;
    Provider factoryProvider = body.factoryProvider;
    ClientInfo clientInfo = new ClientInfo(purchaseTaskProvider, factoryProvider, adsFactory, clientInfoProvider,
        clientInfoProvider, 22);
    ComponentFactory componentFactory = new ComponentFactory(contextInstance, factoryProvider,
        clientInfoProvider, adsFactory, purchaseTaskProvider, clientInfoProvider, clock, elapsedClock,
        clientInfoProvider, 4);
    AdsFactory secondAdsFactory = new AdsFactory(purchaseTaskProvider, clientInfoProvider, adsFactory,
        clientInfoProvider, 24);
    // componentProvider depends on all earlier pieces, so it is the last field set before the body
    // is returned.
    body.componentProvider = Providers.cached(new ClientInfo(clock, elapsedClock, clientInfo,
        componentFactory, secondAdsFactory, 4));
    return body;
  }

  @Override
  public FetchContinuation createLoader(CodePointStreamFactory factory) {
    switch (mode) {
      case 2:
        {
          Context context = this.context;
          return new ResourceModelLoader(context, this);
        }
      case 3:
        {
          // Mode 3 asks the factory for an Integer-to-InputStream loader and wraps it, where mode
          // 2 wraps this opener instead.
          FetchContinuation streamLoader = factory.build(Integer.class, InputStream.class);
          Context context = this.context;
          return new ResourceModelLoader(context, streamLoader);
        }
      default:
        {
          Context context = this.context;
          return new ResourceFetcher(context, 2);
        }
    }
  }

  @Override
  public void close(Object o) {
    // Drawables hold nothing that needs releasing.
  }

  /**
   * Throws RemoteException when the provider call fails or returns no bundle; context must be set,
   * or the resolver lookup throws NullPointerException.
   */
  public boolean isInstantApp(String packageName) throws RemoteException {
    Bundle bundle = new Bundle();
    bundle.putString("packageName", packageName);
    // Clears the incoming binder caller identity so the provider sees this process; the finally
    // block restores it even when the call throws.
    long identity = Binder.clearCallingIdentity();
    BaseBundle result;
    try {
      result = context.getContentResolver()
          .call(InstantAppsProviderContract.CONTENT_URI, "isInstantApp", null, bundle);
    } catch (IllegalArgumentException e) {
      // Dropping the cached instance makes isInstantAppInM2 verify and rebuild the client on its
      // next call.
      clearInstance();
      throw new RemoteException("IAE: Content provider unavailable. Likely GmsCore down.");
    } catch (SecurityException e) {
      // Same effect as clearInstance, under the same class lock.
      synchronized (InstantAppsDrawableLoader.class) {
        instance = null;
      }
      throw new RemoteException("SecurityException: Content provider unavailable. Likely framework issue.");
    } finally {
      Binder.restoreCallingIdentity(identity);
    }
    if (result == null) {
      throw new RemoteException();
    }
    // A bundle without a result key reads as false.
    return result.getBoolean("result");
  }

  public InstantAppsDrawableLoader(Context context, int mode) {
    this.mode = mode;
    this.context = context;
  }
}
