/*
 * Holds a key and a payload string. toJson writes them as two fields of a new JSON object, and
 * onFailure logs the exception as a warning with key as the log tag and payloadValue as the
 * message.
 */
package app.session;

import android.util.Log;

import app.auth.RequestBody;
import app.config.AppConfig;
import app.licenses.StringDecoder;

import json.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequestCallback implements JsonSerializable, RequestBody {
    public String key;
    public String payloadValue;

    public JsonRequestCallback(String key, String payloadValue) {
        this.key = key;
        this.payloadValue = payloadValue;
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        AppConfig.INSTANCE.getClass();
        jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payloadValue);
        String jsonString = jsonObj.toString();
        return jsonString;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w(key, payloadValue, e);
    }

    /**
     * Leaves both fields null; JSONObject.put with a null value removes that name, so toJson then
     * yields an object without those fields.
     */
    public JsonRequestCallback() {}
}
