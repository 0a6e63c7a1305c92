/*
 * Pairs an Integer code with a possibly null IdpResponse. It gives both a hash and a text form
 * built from the two fields.
 */
package app.auth3;

import com.android.ui.auth.IdpResponse;
import com.google.android.gms.internal.ads.rp1;

import signin.SignInBridge;
import strings.StringDecoder;

public final class AuthResultPair {

    public final IdpResponse response;
    public final Integer code;

    public AuthResultPair(Integer code, IdpResponse response) {
        this.response = response;
        this.code = code;
    }

    @Override
    public final int hashCode() {
        int result = (response == null ? 0 : response.hashCode()) * 31;
        // code.hashCode() is called directly, so a null code throws NullPointerException here.
        // With a null response and code 5, the result is 0*31 + 5 = 5.
        return code.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        rp1.WWo௹WWoਠ௹(SignInBridge.frameworkCore, new byte[]{
        }, new byte[]{
        },sb);
        sb.append(response);
        sb.append(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        sb.append(code);
        sb.append('}');
        return sb.toString();
    }
}
