// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The stand-in client never makes one; only test code may construct a Purchase.
public class Purchase {
    private final String json, signature;
    private final JSONObject o;
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        json = jsonPurchaseInfo; this.signature = signature; o = new JSONObject(json);
    }
    public String getOrderId() { String s = o.optString("orderId"); return s.isEmpty() ? null : s; }
    public String getPackageName() { return o.optString("packageName"); }
    public List<String> getProducts() {
        List<String> out = new ArrayList<>();
        JSONArray a = o.optJSONArray("productIds");
        if (a != null) for (int i = 0; i < a.length(); i++) out.add(a.optString(i));
        else if (o.has("productId")) out.add(o.optString("productId"));
        return out;
    }
    public long getPurchaseTime() { return o.optLong("purchaseTime"); }
    public String WWWWo̐WWWWoȄ̐() { return getPurchaseToken(); }
    public String getPurchaseToken() { return o.optString("token", o.optString("purchaseToken")); }
    public int getPurchaseState() { return o.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED; }
    public boolean isAcknowledged() { return o.optBoolean("acknowledged", true); }
    public boolean isAutoRenewing() { return o.optBoolean("autoRenewing"); }
    public int getQuantity() { return o.optInt("quantity", 1); }
    public String getOriginalJson() { return json; }
    public String getSignature() { return signature; }
    @Override public String toString() { return "Purchase. Json: " + json; }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0, PURCHASED = 1, PENDING = 2;
        private PurchaseState() {}
    }
}
