// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the SDK's flag values; each flag answers its default.
package adclient;

import com.google.android.gms.internal.ads.rg_2;

public final class AdFlags {
    public static final AdFlags settings = new AdFlags();
    public final Reader flag = new Reader();

    public static final class Reader {
        public Object get(rg_2 key) {
            return key.get();
        }
    }
}
