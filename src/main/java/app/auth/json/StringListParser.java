/*
 * Reads one JSON array of strings from a JSON object string into values, after reading four scalar
 * fields whose results are dropped. values starts as an empty list and is replaced only after the
 * whole array has been copied, so a failed parse leaves the previous list in place. Each key comes
 * from AppConfig.decoder.
 */
package app.auth.json;

import com.android.auth.impl.JsonParseException;

import f2.AppConfig;

import app.auth.JsonParseHelper;
import app.auth.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringListParser implements JsonParser {
    public static final String listParseErrorLabel;
    public ArrayList<String> values;

    static {
        listParseErrorLabel = AppConfig.decoder.decode(new byte[0], new byte[0]);
    }

    public StringListParser() {
        values = new ArrayList<>();
    }

    @Override
    public final JsonParser parse(String jsonString) throws JsonParseException {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            // These fields are read but their values are not kept.
            jsonObject.optString(
                    AppConfig.decoder.decode(new byte[0], new byte[0]), null);

            jsonObject.optBoolean(
                    AppConfig.decoder.decode(new byte[0], new byte[0]), false);

            jsonObject.optString(
                    AppConfig.decoder.decode(new byte[0], new byte[0]), null);

            jsonObject.optBoolean(
                    AppConfig.decoder.decode(new byte[0], new byte[0]), false);

            // A missing array and an empty array both end as an empty list. For example, ["a","b"]
            // gives values [a, b].
            JSONArray array = jsonObject.optJSONArray(
                    AppConfig.decoder.decode(new byte[0], new byte[0]));
            ArrayList<String> tempList = new ArrayList<>();
            if (array != null && array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    // If getString throws JSONException for an element, the catch below discards
                    // tempList, so values never holds a partly read array.
                    String str = array.getString(i);
                    tempList.add(str);
                }
            }
            values = tempList;
            return this;
        } catch (NullPointerException | JSONException e) {
            throw JsonParseHelper.toJsonParseException(e, listParseErrorLabel, jsonString);
        }
    }
}
