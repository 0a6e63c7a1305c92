// Stand-in for Play services' GetPhoneNumberHintIntentRequest (com.google.android.gms:play-services-auth, Identity API): asks for the phone-number hint picker.
package com.google.android.gms.auth.api.identity;

public final class GetPhoneNumberHintIntentRequest {
    public final int theme;

    public GetPhoneNumberHintIntentRequest(int theme) {
        this.theme = theme;
    }
}
