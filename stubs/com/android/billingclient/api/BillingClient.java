// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;

// Connects at once, lists the products asked for with stand-in offers, owns no purchases, and every
// purchase flow ends with USER_CANCELED.
public class BillingClient {
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile int state = ConnectionState.DISCONNECTED;

    BillingClient(PurchasesUpdatedListener l) { listener = l; }

    public static Builder newBuilder(Context context) { return new Builder(context); }

    public boolean isReady() { return state == ConnectionState.CONNECTED; }
    public int getConnectionState() { return state; }
    public void endConnection() { state = ConnectionState.CLOSED; }

    public void startConnection(BillingClientStateListener l) {
        if (isReady()) { l.onBillingSetupFinished(result(BillingResponseCode.OK, "")); return; }
        state = ConnectionState.CONNECTING;
        // Always connects with OK one main-loop turn later, whereas the library binds to the Play
        // service and can fail, for example with BILLING_UNAVAILABLE.
        main.post(() -> { state = ConnectionState.CONNECTED; l.onBillingSetupFinished(result(BillingResponseCode.OK, "")); });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        if (!isReady()) {
            main.post(() -> l.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."),
                    new QueryProductDetailsResult(Collections.emptyList(), params.getProductList())));
            return;
        }
        List<ProductDetails> out = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.getProductList()) {
            // Builds details from catalogue for every product asked for, so none is ever
            // unfetched, whereas the library returns only products set up in Play.
            try { out.add(new ProductDetails(catalogue(p.getProductId(), p.getProductType()))); }
            catch (JSONException e) { throw new IllegalStateException(e); }
        }
        main.post(() -> l.onProductDetailsResponse(result(BillingResponseCode.OK, ""), new QueryProductDetailsResult(out, Collections.emptyList())));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        int code = isReady() ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        // Always gives an empty purchase list, even where the library would report owned items.
        main.post(() -> l.onQueryPurchasesResponse(result(code, ""), new ArrayList<>()));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        // Returns OK yet always reports USER_CANCELED with null purchases and shows no purchase
        // screen, unlike the library.
        main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
        return result(BillingResponseCode.OK, "");
    }

    // launchBillingFlow under its obfuscated name, taking the obfuscated params.
    public BillingResult WWWȏWWWoನ̑(Activity activity, WWWWu4c8WWWWu940u4c8_2 params) { return launchBillingFlow(activity, params.toParams()); }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        // Always ITEM_NOT_OWNED, in line with the empty purchase list.
        main.post(() -> l.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.")));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        main.post(() -> l.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned."), params.getPurchaseToken()));
    }

    static BillingResult result(int code, String msg) { return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(msg).build(); }

    // Stand-in offers: subscriptions get a monthly plan and a yearly plan with a one-week free trial,
    // one-time products a lifetime price; a product of unknown type gets both.
    static String catalogue(String id, String type) {
        String phase = "{\"formattedPrice\":\"%s\",\"priceAmountMicros\":%d,\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"%s\",\"billingCycleCount\":%d,\"recurrenceMode\":%d}";
        String monthly = String.format(phase, "$1.99", 1990000L, "P1M", 0, 1), yearly = String.format(phase, "$9.99", 9990000L, "P1Y", 0, 1);
        String trial = String.format(phase, "Free", 0L, "P1W", 1, 2);
        String offer = "{\"basePlanId\":\"%s\",\"offerId\":\"%s\",\"offerIdToken\":\"%s\",\"pricingPhases\":[%s]}";
        StringBuilder sb = new StringBuilder("{\"productId\":\"").append(id).append("\",\"type\":\"").append(type)
                .append("\",\"title\":\"").append(id).append("\",\"name\":\"").append(id).append("\",\"description\":\"\"");
        if (!ProductType.INAPP.equals(type)) sb.append(",\"subscriptionOfferDetails\":[")
                .append(String.format(offer, "monthly", "", id + ":monthly", monthly)).append(',')
                .append(String.format(offer, "yearly", "", id + ":yearly", yearly)).append(',')
                .append(String.format(offer, "yearly", "trial", id + ":yearly:trial", trial + "," + yearly)).append(']');
        if (!ProductType.SUBS.equals(type)) sb.append(",\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$29.99\",\"priceAmountMicros\":29990000,")
                .append("\"priceCurrencyCode\":\"USD\",\"offerIdToken\":\"").append(id).append(":lifetime\"}");
        return sb.append('}').toString();
    }

    public static final class Builder {
        private PurchasesUpdatedListener l;
        Builder(Context context) {}
        public Builder setListener(PurchasesUpdatedListener listener) { l = listener; return this; }
        public Builder enablePendingPurchases(PendingPurchasesParams params) { return this; }
        public Builder enableAutoServiceReconnection() { return this; }
        public BillingClient build() {
            // The library's build also throws when enablePendingPurchases was never called; this
            // stub checks only the listener.
            if (l == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(l);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3, FEATURE_NOT_SUPPORTED = -2, SERVICE_DISCONNECTED = -1, OK = 0,
                USER_CANCELED = 1, SERVICE_UNAVAILABLE = 2, BILLING_UNAVAILABLE = 3, ITEM_UNAVAILABLE = 4, DEVELOPER_ERROR = 5,
                ERROR = 6, ITEM_ALREADY_OWNED = 7, ITEM_NOT_OWNED = 8, NETWORK_ERROR = 12;
        private BillingResponseCode() {}
    }

    public static final class ConnectionState {
        public static final int DISCONNECTED = 0, CONNECTING = 1, CONNECTED = 2, CLOSED = 3;
        private ConnectionState() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp", SUBS = "subs";
        private ProductType() {}
    }
}
