// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsResult {
    private final List<ProductDetails> details;
    private final List<QueryProductDetailsParams.Product> unfetched;
    QueryProductDetailsResult(List<ProductDetails> d, List<QueryProductDetailsParams.Product> u) { details = d; unfetched = u; }
    public List<ProductDetails> getProductDetailsList() { return details; }
    public List<QueryProductDetailsParams.Product> getUnfetchedProductList() { return unfetched; }
}
