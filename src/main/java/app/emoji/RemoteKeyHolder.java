/*
 * Holds a typed string value that serializes to a one-field JSON object and can be matched against
 * emoji text. The RemoteKeySource constructor fixes type 2 and fetches the key through a remote
 * call. toString returns the value only for that type.
 */
package app.emoji;

import android.os.RemoteException;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import f2.AppConfig;
import app.auth.RequestBody;
import adclient.RemoteKeySource;
import x5.StringDecoder;
import y6.Logger2;

public final class RemoteKeyHolder implements JsonSerializable, RequestBody {
    public final int type;
    public final String value;

    public RemoteKeyHolder(final String str, int n) {
        this.type = n;
        this.value = str;
    }

    public RemoteKeyHolder(final RemoteKeySource remoteKeySource) {
        this.type = 2;
        String value = null;
        try {
            value = remoteKeySource.getKey();
        } catch (final RemoteException e) {
            Logger2.error("", e);
        }

        this.value = value;
    }

    @Override
    public String toJson() throws JSONException {
        final JSONObject jSONObject;
        jSONObject = new JSONObject();
        final byte encoded[] = {-98, 43, -110, -20, -119, 2, -127};
        final byte decodeKey[] = {-9, 79, -58, -125, -30, 103, -17, 108};
        AppConfig.INSTANCE.getClass();
        // The field name comes from StringDecoder.decode applied to the two byte arrays.
        jSONObject.put(
                StringDecoder.decode(encoded, decodeKey),
                this.value
        );
        return jSONObject.toString();
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public boolean handleEmoji(final CharSequence text, final int start, final int end, final EmojiRasterizer rasterizer) {
        // On a match, bit 4 is set and only the low two bits of the old flags are kept, so flags
        // 11 becomes 7. The method returns false on a match and true otherwise.
        if (TextUtils.equals(text.subSequence(start, end), this.value)) {
            rasterizer.flags = 4 | (rasterizer.flags & 3);
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return this.value;
            default:
                return super.toString();
        }
    }
}
