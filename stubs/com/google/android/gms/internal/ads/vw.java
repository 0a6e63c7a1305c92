// Stand-in for a Mobile Ads internal (obfuscated vw): the SDK's session values (uuid, version, context).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class vw {
    public String WWWWኈWWWWˡኈ;
    public int WWኮWWႉኮ;
    public Context WWWWຍWWWWોຍ;
}
