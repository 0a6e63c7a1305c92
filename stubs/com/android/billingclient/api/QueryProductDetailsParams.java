// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    private final List<Product> products;
    QueryProductDetailsParams(List<Product> p) { products = p; }
    public List<Product> getProductList() { return products; }
    public static Builder newBuilder() { return new Builder(); }
    public static final class Builder {
        private List<Product> p;
        public Builder setProductList(List<Product> list) {
            if (list == null || list.isEmpty()) throw new IllegalArgumentException("Product list cannot be empty.");
            p = new ArrayList<>(list); return this;
        }
        public QueryProductDetailsParams build() {
            if (p == null) throw new IllegalArgumentException("Product list must be set to a non empty list.");
            return new QueryProductDetailsParams(p);
        }
    }
    public static final class Product {
        private final String id, type;
        Product(String i, String t) { id = i; type = t; }
        public String getProductId() { return id; }
        public String getProductType() { return type; }
        public static Builder newBuilder() { return new Builder(); }
        public static final class Builder {
            private String i, t;
            public Builder setProductId(String id) { i = id; return this; }
            public Builder setProductType(String type) { t = type; return this; }
            public Product build() {
                if (i == null) throw new IllegalArgumentException("Product id must be provided.");
                if (t == null) throw new IllegalArgumentException("Product type must be provided.");
                return new Product(i, t);
            }
        }
    }
}
