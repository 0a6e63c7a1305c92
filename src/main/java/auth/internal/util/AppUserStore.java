/*
 * Opens a private SharedPreferences store for stored users and rebuilds a DefaultAppUser from its
 * JSON form. parseUser reads the token response, new-user flag, tenant domain and user-info array
 * first, then sets metadata, multi-factor entries and passkeys only when their keys are present.
 * Any of the four caught exception types is logged under TAG and turns into a null result instead
 * of a thrown error.
 */
package auth.internal.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import app.strings.StringDecoder;

import com.android.auth.MultiFactorInfo;
import com.android.auth.PasskeyInfo;
import com.android.auth.PhoneMultiFactorInfo;
import com.android.auth.TotpMultiFactorInfo;
import com.android.auth.impl.responses.GetTokenResponse;
import com.android.auth.internal.DefaultAppUser;
import com.android.auth.internal.DefaultAppUserMetadata;
import com.android.auth.internal.DefaultAuthUserInfo;
import com.android.auth.internal.InvalidJSONException;
import com.android.vmapp.VMApp;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class holding the {@link SharedPreferences} for stored users and parsing
 * {@link DefaultAppUser} instances from JSON.
 */
public final class AppUserStore {

  /**
   * Tag used by the Log.wtf call in parseUser's catch block.
   */
  public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

  static {
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  public static final String FACTOR_TYPE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String FACTOR_UID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

  /**
   * Created once in the constructor and exposed so that callers read and write stored users
   * through the same store.
   */
  public final SharedPreferences preferences;

  public AppUserStore(VMApp app) {
    Context appContext = app.getApplicationContext();
    String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    // MODE_PRIVATE limits the preferences file to this application's own user id.
    this.preferences = appContext.getSharedPreferences(storeName, Context.MODE_PRIVATE);
  }

  /** Parses a {@link DefaultAppUser} from a {@link JSONObject} or returns null on error. */
  public static DefaultAppUser parseUser(JSONObject json) {
    try {
      // org.json's getString and getBoolean throw JSONException when a key is missing, so these
      // three fields are required and a missing one makes parseUser return null.
      String tokenResponse = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      boolean isNewUser = json.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
      String tenantDomain = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Falls back to a fixed decoded value when no tenant domain was read.
      if (tenantDomain == null) {
        tenantDomain = StringDecoder.decode(new byte[]{48}, new byte[]{});
      }

      // Each element is a JSON string that DefaultAuthUserInfo.fromJson parses into one entry,
      // kept in array order.
      JSONArray authUserInfoJsonArray = json.getJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // No user is created without any user info entries.
      if (authUserInfoJsonArray.length() == 0) {
        return null;
      }
      // Presized to the array length, since exactly one entry is added per element.
      List<DefaultAuthUserInfo> authUserInfos = new ArrayList<>(authUserInfoJsonArray.length());
      for (int i = 0; i < authUserInfoJsonArray.length(); i++) {
        authUserInfos.add(DefaultAuthUserInfo.fromJson(authUserInfoJsonArray.getString(i)));
      }

      // Set required fields
      DefaultAppUser user = new DefaultAppUser(authUserInfos);
      // A null or empty token string leaves tokenResponse unset instead of being parsed.
      if (!TextUtils.isEmpty(tokenResponse)) {
        user.tokenResponse = GetTokenResponse.fromJson(tokenResponse);
      }
      // Only a false flag is recorded; when the flag is true, cachedIsNewUser keeps the value
      // DefaultAppUser starts with.
      if (!isNewUser) {
        user.cachedIsNewUser = Boolean.FALSE;
      }
      user.tenantDomain = tenantDomain;

      // Set optional fields ONLY if they are present in the JSON
      if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
        JSONObject obj = json.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        user.metadata = DefaultAppUserMetadata.fromJson(obj);
      }

      if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
        JSONArray multiFactorInfoJsonArray = json.getJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<MultiFactorInfo> multiFactorInfos = new ArrayList<>();
        for (int i = 0; i < multiFactorInfoJsonArray.length(); i++) {
          // Each multi-factor element is stored as a string holding a JSON object, so it is parsed
          // a second time here.
          JSONObject multiFactorInfoJson = new JSONObject(multiFactorInfoJsonArray.getString(i));
          MultiFactorInfo multiFactorInfo;
          // optString does not throw on a missing key, so every entry reaches the type comparison
          // below.
          String factorType = multiFactorInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
          if (Objects.equals(factorType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            multiFactorInfo = PhoneMultiFactorInfo.fromJson(multiFactorInfoJson);
          } else if (Objects.equals(factorType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            multiFactorInfo = TotpMultiFactorInfo.fromJson(multiFactorInfoJson);
          } else {
            // An unrecognized type still adds an entry, so the list keeps one slot per array
            // element. For example, three elements with one unknown type give a list of size three
            // that holds one null.
            multiFactorInfo = null;
          }
          multiFactorInfos.add(multiFactorInfo);
        }
        user.setMultiFactorInfo(multiFactorInfos);
      }

      if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
        JSONArray passkeyInfosJsonArray = json.getJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<PasskeyInfo> passkeyInfos = new ArrayList<>();
        for (int i = 0; i < passkeyInfosJsonArray.length(); i++) {
          // Passkey elements use the same string-wrapped JSON form as the multi-factor entries.
          JSONObject passkeyInfoJson = new JSONObject(passkeyInfosJsonArray.getString(i));
          passkeyInfos.add(PasskeyInfo.fromJson(passkeyInfoJson));
        }
        user.passkeyInfos = passkeyInfos;
      }

      return user;
    } catch (InvalidJSONException
        | ArrayIndexOutOfBoundsException
        | IllegalArgumentException
        | JSONException e) {
      // Exceptions outside the four listed types are not caught here and propagate to the caller.
      Log.wtf(TAG, e);
      return null;
    }
  }

}
