// Stand-in for Google User Messaging Platform (com.google.android.ump:user-messaging-platform): consent is not required here and ads may be requested.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private final boolean underAge;
    ConsentRequestParameters(boolean u) { underAge = u; }
    public boolean isTagForUnderAgeOfConsent() { return underAge; }
    public static final class Builder {
        private boolean u;
        public Builder setTagForUnderAgeOfConsent(boolean tag) { u = tag; return this; }
        public Builder setAdMobAppId(String id) { return this; }
        public ConsentRequestParameters build() { return new ConsentRequestParameters(u); }
    }
}
