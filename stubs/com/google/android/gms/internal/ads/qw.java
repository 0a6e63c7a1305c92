// Stand-in for a Mobile Ads internal (obfuscated qw): a signal payload with the session values added.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class qw extends rd1 {
    public final Context context;
    public final rd1 payload;
    public final String uuid;
    public final int version;
    public final vw session;
    public final i31 source;

    public qw(Context context, rd1 payload, String uuid, int version, vw session, i31 source) {
        this.context = context;
        this.payload = payload;
        this.uuid = uuid;
        this.version = version;
        this.session = session;
        this.source = source;
    }
}
