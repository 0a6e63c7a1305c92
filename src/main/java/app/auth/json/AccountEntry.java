/*
 * Turns a JSON array of enrolled second factors into AccountEntry objects, one per element that is
 * a JSON object; SingleRecordParser keeps only the first of them.
 */
package app.auth.json;

import com.android.auth.impl.responses.TotpInfo;

import f2.AppConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** One enrolled second factor (phone or TOTP) as the server lists it. */
public class AccountEntry {
    public String phoneNumber;
    public String displayName;
    public long lastUsed;
    public String factorUid;
    public TotpInfo totpInfo;

    public static ArrayList<AccountEntry> parseList(JSONArray array) {
        ArrayList<AccountEntry> list = new ArrayList<>();
        // A null array yields an empty list, not an exception.
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            // Elements that are not objects are skipped, so the list can be shorter than the
            // array: [obj, 5, obj] gives two entries.
            if (json == null) continue;
            AccountEntry entry = new AccountEntry();
            entry.phoneNumber = json.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null);
            entry.displayName = json.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null);
            // A missing or non-numeric value leaves lastUsed at 0.
            entry.lastUsed = json.optLong(AppConfig.decoder.decode(new byte[0], new byte[0]), 0L);
            entry.factorUid = json.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null);
            // Only the key's presence is checked: totpInfo is a fresh TotpInfo, and nothing in the
            // value is read.
            if (json.has(AppConfig.decoder.decode(new byte[0], new byte[0]))) entry.totpInfo = new TotpInfo();
            list.add(entry);
        }
        return list;
    }
}
