// Stand-in for a Measurement internal (obfuscated o1_2): the Gservices content provider's URI.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class o1_2 {
    public static final Uri WWWW̏WWWWβ̏ = Uri.parse("content://com.google.android.gsf.gservices");
}
