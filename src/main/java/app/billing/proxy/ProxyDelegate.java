/*
 * A single delegate that keeps one untyped value and implements many callback interfaces, each
 * method casting that value to the type it needs and forwarding work to it. Which methods can run
 * depends on what the constructor stored: a counter, flag or set chosen by kind, a sign-in
 * activity, or any object passed in directly. A method whose cast does not match the stored value
 * throws ClassCastException, so each instance serves only the interfaces that fit its value. The
 * methods share no state beyond that field.
 */
package app.billing.proxy;

import menu.ActionMenu;
import menu.ByteBufferHolder;

import tasks.JsonSerializable;

import state.AppState;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.l0_2;
import androidx.fragment.app.WWWWu1133WWWWu93cu1133_2;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.ja0;
import com.google.android.gms.internal.ads.kq1;
import com.google.android.gms.internal.ads.sx;
import com.google.android.gms.internal.ads.x91;
import com.google.android.gms.internal.ads.yb1;
import com.google.android.gms.internal.ads.z11;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.play_billing.WWWouac4WWWou47duac4_2;
import com.google.android.play.core.oblanex.WWWWWue81WWWWWu21due81_2;

import purchases.PurchaseTask;

import config.AppConfig;

import app.auth.RequestBody;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import tables.ResponseHandler;
import tables.TableResult;

import org.json.JSONException;
import org.json.JSONObject;

import services.ServiceResolveListener;

import discovery.DiscoveryController;
import discovery.DiscoveryHandle;

import app.client.api.WeakSetHolder;

public class ProxyDelegate implements codec.ByteStringHelper, l0_2, ByteBufferHolder, cache.ByteCache, helpers.ByteStringHelper, v3_2, encoding.ByteStringHelper, ServiceResolveListener, x91, app.billing.proxy.ProxyDelegate, RequestBody, TableResult, bytes.ByteStringHelper, discovery.ByteCache, z11, sx, app.bridge.MultiTypeBridge {
   /**
    * The only state; every method casts it without checking, so its runtime type decides which
    * calls succeed.
    */
   public Object value;

   /**
    * Kind 1 and any unlisted kind give an AtomicInteger at 0, kind 2 an AtomicBoolean at false,
    * and kind 10 an empty HashSet; for example, kind 7 falls to the default branch and yields
    * AtomicInteger(0).
    */
   public ProxyDelegate(int kind) {
      // The kind selects which state object the instance starts with
      switch (kind) {
         case 1:
         default:
            this.value = new AtomicInteger(0);
            break;
         case 2:
            this.value = new AtomicBoolean(false);
            break;
         case 10:
            this.value = new HashSet();
      }
   }

   /**
    * Rejects a null activity at once with NullPointerException, so createHub and finishWithResult
    * never cast a null value.
    */
   public ProxyDelegate(SignInHubActivity activity) {
      Objects.requireNonNull(activity);
      this.value = activity;
   }

   public ProxyDelegate(Object value) {
      this.value = value;
   }

   public ProxyDelegate() {
   }

   /**
    * Expects the value to be an array of at least two v3_2 entries and returns true as soon as
    * either of the first two accepts the class; any later entries are never consulted.
    */
   @Override
   public boolean WWWWo̐WWWWoȄ̐(Class type) {
      for(int i = 0; i < 2; ++i) {
         if (((v3_2[])this.value)[i].WWWWo̐WWWWoȄ̐(type)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Focuses this view itself when it is in edit mode or is a text editor; otherwise it uses
    * whatever already has focus in its window. A null value does nothing.
    */
   public void requestFocusOnView() {
      Object target = this.value;
      View view = (View)target;
      if (view != null) {
         View focused = null;
         if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            target = view.getRootView().findFocus();
         } else {
            focused = view;
            view.requestFocus();
            target = focused;
         }

         // Both branches meet here, and when nothing has focus the window's content view is used
         // instead.
         focused = (View)target;
         if (target == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
         }

         // The soft-input request is posted so it runs once the view is ready
         if (focused != null && focused.hasWindowFocus()) {
            focused.post(new JsonSerializable(focused, 0));
         }
      }

   }

   /**
    * Reads the billing response code from the result intent and forwards it to the activity's
    * receiver, if one is set, with the intent extras or null when there is no intent. It logs
    * whenever the activity result is not RESULT_OK (-1) or the response code is non-zero, and it
    * always finishes the activity. For example, resultCode 0 with responseCode 0 still logs,
    * because 0 differs from -1.
    */
   @Override
   public void handleResult(Object obj) {
      ActivityResult result = (ActivityResult)obj;
      ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)this.value;
      // Calling getClass throws NullPointerException for a null activity before any of its fields
      // are read.
      activity.getClass();
      Intent data = result.WWWWWກWWWWWȝກ;
      int responseCode = WWWouac4WWWou47duac4_2.WWWWϙWWWWეϙ(data, "ProxyBillingActivityV2").WWWW̏WWWWβ̏;
      ResultReceiver receiver = activity.WWᐤԂᐤ;
      if (receiver != null) {
         Intent resultData = result.WWWWWກWWWWWȝກ;
         Bundle extras;
         if (resultData == null) {
            extras = null;
         } else {
            extras = resultData.getExtras();
         }

         receiver.send(responseCode, extras);
      }

      int resultCode = result.WWWWoඤWWWWoெඤ;
      if (resultCode != -1 || responseCode != 0) {
         StringBuilder message = new StringBuilder();
         message.append("External offer dialog finished with resultCode: ");
         message.append(resultCode);
         message.append(" and billing's responseCode: ");
         message.append(responseCode);
         WWWouac4WWWou47duac4_2.WWWWӈWWWWीӈ("ProxyBillingActivityV2", message.toString());
      }

      activity.finish();
   }

   /**
    * Uses the same scan of the first two entries as the class check above, but returns the factory
    * of the first entry that accepts. If neither accepts, it throws UnsupportedOperationException
    * naming the class.
    */
   @Override
   public e4_2 WWWWͶWWWWᆑͶ(Class type) {

      for (int i = 0; i < 2; i++) {
         v3_2 schemaFetcher = ((v3_2[])this.value)[i];
         if (schemaFetcher.WWWWo̐WWWWoȄ̐(type)) {
            return schemaFetcher.WWWWͶWWWWᆑͶ(type);
         }
      }

      StringBuilder message = new StringBuilder();
      message.append("No factory is available for message type: ");
      message.append(type.getName());
      throw new UnsupportedOperationException(message.toString());

   }

   /**
    * The value must be a ja0 and the task must be a PurchaseTask, otherwise the casts throw.
    */
   @Override
   public void publish(Object task) {
      ((ja0)this.value).I((PurchaseTask)task);
   }

   /**
    * Builds a one-field JSON object whose key is decoded from the two byte arrays and whose value
    * is the stored string; a value that is not a String throws ClassCastException.
    */
   @Override
   public String toJson() throws JSONException {
      JSONObject json = new JSONObject();
      byte[] encoded = {-120, 124, 39, 103, 105, 80, 102};
      // The result is discarded; the call only fails early when the shared config instance is
      // null.
      AppConfig.instance.getClass();
      json.put(text.StringDecoder.decode(encoded, new byte[]{-31, 24, 115, 8, 2, 53, 8, 70}), (String) this.value);
      return json.toString();
    }

   /**
    * Each call returns a new loader that pairs the sign-in activity with the shared weak client
    * set.
    */
   @Override
   public signin.SignInLoader createHub() {
      SignInHubActivity activity = (SignInHubActivity)this.value;
      Set clientSet = WeakSetHolder.entries;
      synchronized (clientSet) {
      }

      return new signin.SignInLoader(activity, clientSet);
   }

   /**
    * The duration is wall-clock time now minus startMillis, so a start at 1000 and a call at 1250
    * records 250 ms; the two middle arguments are always passed as null.
    */
   @Override
   public void logEvent(int eventId, long startMillis, String detail) {
      ((tracking.ByteCache)this.value).tracker.recordEvent(eventId, System.currentTimeMillis() - startMillis, null, null, detail);
   }

   /**
    * Only the value's ad callback is notified. The code, message, detail and flag are ignored, and
    * nothing happens when no callback is set.
    */
   @Override
   public void handleFailure(int code, String message, String detail, boolean flag) {
      ex callback = ((ads.ServiceResolveListener)this.value).adCallback;
      if (callback != null) {
         callback.WWWWᐡWWWWೱᐡ();
      }

   }

   /**
    * The refresh with false runs only when applying the typeface reports true.
    */
   @Override
   public void applyTypeface(Typeface obj) {
        com.google.android.material.internal.WWWou311WWWouca8u311_2 menu = (com.google.android.material.internal.WWWou311WWWouca8u311_2) this.value;
        if (menu.WWWWܬWWWWೖܬ(obj)) {
            menu.WWWoԻWWWoͷԻ(false);
        }
    }

   /**
    * Registers a dispatcher wrapping the new handle with the controller before returning that same
    * handle, so callbacks from the controller reach the object the caller receives.
    */
   @Override
   public Object createSomething(DiscoveryController controller) {
      DiscoveryHandle handle = new DiscoveryHandle(controller);
      controller.registerCallback(new dispatch.CallbackDispatcher(28, handle));
      return handle;
   }

   /**
    * The argument is cast and never used; the activity finishes with the result code and data it
    * already holds.
    */
   @Override
   public void finishWithResult(Object obj) {
      Void ignored = (Void)obj;
      SignInHubActivity activity = (SignInHubActivity)this.value;
      activity.setResult(activity.WWWWᗘWWWWఛᗘ, activity.WWWWᗡWWWWنᗡ);
      activity.finish();
   }

   /**
    * Notifies every registered provider unless the toolbar's presenter exists and its check
    * returns true. After that, the toolbar's menu callback, if set, receives the menu.
    */
   @Override
   public void attachListener(ActionMenu menu) {
      Toolbar toolbar = (Toolbar)this.value;
      androidx.appcompat.widget.WWou6a2WWou89eu6a2_2 presenter = toolbar.WWWWoඤWWWWoెඤ.WWWWᏊWWWWటᏊ;
      boolean notifyProviders = true;
      if (presenter != null && presenter.WWWWҍWWWWּҍ()) {
         notifyProviders = false;
      }

      if (notifyProviders) {
         CopyOnWriteArrayList providers = (CopyOnWriteArrayList)toolbar.WWWWoᜑWWWWoเᜑ.WWWWຍWWWWોຍ;
         Iterator iterator = providers.iterator();

         while(iterator.hasNext()) {
            ((WWWWu1133WWWWu93cu1133_2)iterator.next()).WWWW̏WWWWβ̏.WWoহWWoȗহ();
         }
      }

      app.dispatch.ServiceDispatcher callback = toolbar.WWWWᬭWWWWɿᬭ;
      if (callback != null) {
         callback.dispatchMenuChange(menu);
      }

   }

   /**
    * Computes elapsed time the same way as logEvent but records only the event id and duration.
    */
   @Override
   public void reportTiming(int eventId, long startMillis) {
      ((tracking.ByteCache)this.value).tracker.recordTiming(eventId, System.currentTimeMillis() - startMillis);
   }

   /**
    * Writes a params object that always holds the raw byte length. The body itself is written as
    * Base64 when it has fewer than 10000 bytes; otherwise only an MD5 digest of that Base64 text
    * is written, and it is left out if the digest comes back null. For example, a 12000-byte body
    * gives only bodydigest and bodylength 12000.
    */
   @Override
   public void writeBody(JsonWriter writer) throws IOException {
      Object logger = netlog.RequestLogger.instance;
      writer.name("params").beginObject();
      byte[] body = (byte[])this.value;
      int length = body.length;
      String encoded = Base64.encodeToString(body, 0);
      // Small bodies are written inline, larger ones only as a digest
      if (length < 10000) {
         writer.name("body").value(encoded);
      } else {
         String digest = netlog.Hashing.digest(encoded, "MD5");
         if (digest != null) {
            writer.name("bodydigest").value(digest);
         }
      }

      writer.name("bodylength").value(length);
      writer.endObject();
   }

   @Override
   public void onStart() {
   }

   /**
    * Completes the future with the error's message, which may be null, while holding its monitor,
    * so completions on the same object from other threads are serialised.
    */
   @Override
   public void onError(Throwable error) {
      kq1 future = (ja0)this.value;
      String message = error.getMessage();
      synchronized(future) {
         future.H(new yb1(message, 4));
      }
   }

   /**
    * Hides the soft keyboard for the view's window token; a null value does nothing.
    */
   public void hideKeyboard() {
      View view = (View)this.value;
      if (view != null) {
         ((InputMethodManager)view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

   }

   /**
    * Each call builds a fresh AppState from the source's current store and reader.
    */
   @Override
   public Object getState() {
      source.StateSource stateSource = (source.StateSource)this.value;
      return new AppState((storage.StateStore)stateSource.store, (readers.StateReader)stateSource.reader);
   }

   /**
    * Always returns false, so the click is never reported as handled.
    */
   @Override
   public boolean onMenuItemClick(ActionMenu menu, MenuItem item) {
      app.dispatch.ServiceDispatcher callback = ((Toolbar)this.value).WWWWᬭWWWWɿᬭ;
      return false;
   }

   @Override
   public Type getType() {
      return (Type)this.value;
   }

   /**
    * When a child exists at the position, it is passed to the RecyclerView first and its animation
    * is cleared. removeViewAt runs even when no child was found.
    */
   public void removeChildAt(int position) {
   RecyclerView rv = (RecyclerView) this.value ;
   View nestedChild = rv.getChildAt(position);
   if (nestedChild != null) {
      rv.WWWWܬWWWWೖܬ(nestedChild);
      nestedChild.clearAnimation();
   }
   rv.removeViewAt(position);
   }

   /**
    * Forwards every argument unchanged to the stored handler.
    */
   @Override
   public void onResponse(String url, int statusCode, IOException error, byte[] body, Map headers) {
      ((ResponseHandler)this.value).handleResponse(url, statusCode, error, body, headers);
   }

   /**
    * Replaces whatever dialog the shared reference held before.
    */
   @Override
   public void setDialog(app.consent.DialogHost dialog) {
      ((AtomicReference)this.value).set(dialog);
   }

   /**
    * Builds a scheduling registry with three priority configs, each with a ttl of 86400000 ms (one
    * day). DEFAULT has a 30000 ms timeout, HIGHEST 1000 ms, and VERY_LOW 86400000 ms and also
    * requires device idle. Every Priority constant must have an entry or IllegalStateException is
    * thrown, so adding a constant means adding its config here.
    */
   @Override
   public Object get() {
      time.Provider provider = (time.Provider)this.value;
      provider.getClass();
      scheduling.Registry.Builder builder = new scheduling.Registry.Builder();
      time.SystemClock clock = new time.SystemClock();
      scheduling.Config defaultConfig = new scheduling.Config();
      Set flags = Collections.emptySet();
      if (flags != null) {
         defaultConfig.flags = flags;
         defaultConfig.timeoutMs = 30000L;
         defaultConfig.ttlMs = 86400000L;
         scheduling.PriorityConfig defaultValue = defaultConfig.build();
         builder.priorityMap.put(priority.Priority.DEFAULT, defaultValue);
         scheduling.Config highestConfig = new scheduling.Config();
         if (flags != null) {
            highestConfig.flags = flags;
            highestConfig.timeoutMs = 1000L;
            highestConfig.ttlMs = 86400000L;
            scheduling.PriorityConfig highestValue = highestConfig.build();
            builder.priorityMap.put(priority.Priority.HIGHEST, highestValue);
            scheduling.Config veryLowConfig = new scheduling.Config();
            if (flags == null) {
               throw new NullPointerException("Null flags");
            } else {
               veryLowConfig.flags = flags;
               veryLowConfig.timeoutMs = 86400000L;
               veryLowConfig.ttlMs = 86400000L;
               // VERY_LOW starts with the empty flag set, which is then replaced by an
               // unmodifiable set holding only the idle flag.
               scheduling.Flag[] idleFlags = new scheduling.Flag[]{scheduling.Flag.DEVICE_IDLE};
               Set idleFlagSet = DesugarCollections.unmodifiableSet(new HashSet(Arrays.asList(idleFlags)));
               if (idleFlagSet != null) {
                  veryLowConfig.flags = idleFlagSet;
                  scheduling.PriorityConfig veryLowValue = veryLowConfig.build();
                  builder.priorityMap.put(priority.Priority.VERY_LOW, veryLowValue);
                  builder.clock = clock;
                  if (builder.priorityMap.keySet().size() < priority.Priority.values().length) {
                     throw new IllegalStateException("Not all priorities have been configured");
                  } else {
                     // The registry takes ownership of the filled map, and the builder gets a
                     // fresh one, so later use of the builder cannot change the registry's
                     // priorities.
                     Map priorities = builder.priorityMap;
                     builder.priorityMap = new HashMap();
                     app.clock.Clock registryClock = builder.clock;
                     return new scheduling.DefaultRegistry(registryClock, priorities);
                  }
               } else {
                  throw new NullPointerException("Null flags");
               }
            }
         } else {
            throw new NullPointerException("Null flags");
         }
      } else {
         throw new NullPointerException("Null flags");
      }
   }


   /**
    * Sets the view to GONE (8) only while it has a parent, but always resets the mode to 0.
    */
   public void onClick(View view) {
      if (view.getParent() != null) {
         view.setVisibility(8);
      }

      ((views.ServiceResolveListener)this.value).setMode(0);
   }

   /**
    * Deletes each file in the manager's listing whose name is not in the result list and whose
    * computed value differs from the expected one; a file named in the list is always kept.
    */
   @Override
   public void onSuccess(Object result) {
      List names = (List)result;
      WWWWWue81WWWWWu21due81_2 manager = (WWWWWue81WWWWWu21due81_2) this.value;
      int expected = manager.WWWWo̐WWWWoȄ̐.WWWW̏WWWWβ̏();
      Iterator iterator = manager.WWoϫWWoӉϫ().iterator();

      while(iterator.hasNext()) {
         File file = (File)iterator.next();
         if (!names.contains(file.getName()) && WWWWWue81WWWWWu21due81_2.WWWWo̐WWWWoȄ̐(file, true) != expected) {
            WWWWWue81WWWWWu21due81_2.WWWWӈWWWWीӈ(file);
         }
      }

   }
}
