/*
 * Opens raw resources as InputStreams for the resource loading framework and reports whether the
 * running package is an instant app. On API 26 and later, the platform package manager answers
 * directly. On earlier versions, it verifies the installed GMS signature and the package that owns
 * the provider. It then caches an InstantAppsDrawableLoader, bound to the application context, in
 * that class's static field under its class lock, and queries it outside the lock. Any failure is
 * logged and reported as false.
 */
package app.instantapps.client;

import app.connection.Checks;

import android.app.Service;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import e5.FetchContinuation;
import e5.ConfirmClickListener;
import e5.CodePointStreamFactory;
import e5.ResourceModelLoader;
import e5.ResourceOpener;

import java.io.IOException;
import java.io.InputStream;

import w7.SignatureChecker;

public final class InstantAppsStreamLoader implements ConfirmClickListener, ResourceOpener {
  public static InstantAppsStreamLoader instance;
  /**
   * Holds the application context when built from a Service; the Context constructor stores
   * whatever it is given.
   */
  public final Context context;

  public InstantAppsStreamLoader(Context context) {
    this.context = context;
  }

  @Override
  public Object open(int id, Resources.Theme theme, Resources resources) {
    // The theme argument is unused; the returned stream is released later through close.
    return resources.openRawResource(id);
  }

  @Override
  public Class getResourceClass() {
    return InputStream.class;
  }

  public boolean isInstantAppInM2() {
    Context context = this.context;
    String packageName = context.getPackageName();
    // API 26 added PackageManager.isInstantApp, so no provider lookup is needed there.
    if (Build.VERSION.SDK_INT >= 26) {
      return context.getPackageManager().isInstantApp(packageName);
    }
    // Older platforms ask the instant apps content provider of a correctly signed GMS.
    boolean instantApp;
    InstantAppsDrawableLoader client;
    synchronized (InstantAppsDrawableLoader.class) {
      // Keys the cache on the application context, so calls from different components of one app
      // share the client.
      if (context.getApplicationContext() != null) {
        context = context.getApplicationContext();
      }
      InstantAppsDrawableLoader current = InstantAppsDrawableLoader.instance;
      instantApp = false;
      // A cached client is reused only when it is bound to this same context; otherwise
      // verification runs again, and a failed verification stores null so the next call retries.
      if (current == null || current.context != context) {
        PackageManager packageManager = context.getPackageManager();
        boolean gmsTrusted = false;
        verify: {
          PackageInfo packageInfo;
          try {
            // Flag 64 requests the package signatures, which the check below needs; if GMS is
            // missing, gmsTrusted stays false and no client is created.
            packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
          } catch (PackageManager.NameNotFoundException e) {
            break verify;
          }
          if (SignatureChecker.getInstance(context).isValid(packageInfo)) {
            gmsTrusted = true;
          } else {
            Log.e("InstantAppsApi",
                "Incorrect signature for package ".concat(String.valueOf(packageInfo.packageName)));
          }
        }
        InstantAppsDrawableLoader newClient = null;
        if (gmsTrusted) {
          PackageManager providerManager = context.getPackageManager();
          String authority = InstantAppsProviderContract.CONTENT_URI.getAuthority();
          Checks.checkNotNull(authority);
          // Resolves which package owns the provider authority; only a provider owned by the GMS
          // package is accepted, and any other owner is logged and leaves no client.
          ProviderInfo info = providerManager.resolveContentProvider(authority, 0);
          if (info != null) {
            if (!info.packageName.equals("com.google.android.gms")) {
              String providerPackage = info.packageName;
              int length = String.valueOf(providerPackage).length();
              Log.e("IAMetadataClient",
                  new StringBuilder(length + 85).append("Package ").append(providerPackage)
                      .append(" is invalid for instant apps content provider; instant apps will be disabled.")
                      .toString());
            } else {
              // Mode 0 makes createLoader return a ResourceFetcher, though here the client only
              // serves isInstantApp.
              newClient = new InstantAppsDrawableLoader(context, 0);
            }
          }
        }
        InstantAppsDrawableLoader.instance = newClient;
      }
      client = InstantAppsDrawableLoader.instance;
    }
    // The provider call runs after the synchronized block, so the class lock is not held during
    // the binder call.
    if (client != null) {
      try {
        instantApp = client.isInstantApp(packageName);
      } catch (RemoteException e) {
        Log.e("InstantAppsPMW", "Error checking if app is instant app", e);
      }
    }
    return instantApp;
  }

  @Override
  public FetchContinuation createLoader(CodePointStreamFactory factory) {
    // Wraps this opener, so loaded resources are opened by open and released by close.
    return new ResourceModelLoader(context, this);
  }

  @Override
  public void close(Object o) throws IOException {
    ((InputStream) o).close();
  }

  /**
   * Checks both the service and its application context for null before storing the latter.
   */
  public InstantAppsStreamLoader(Service service) {
    Checks.checkNotNull(service);
    Context applicationContext = service.getApplicationContext();
    Checks.checkNotNull(applicationContext);
    context = applicationContext;
  }
}
