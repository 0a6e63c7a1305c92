// Stand-in for a Mobile Ads internal (obfuscated tt0): loads an ad for a payload, and gives the adapter it used.
package com.google.android.gms.internal.ads;

import app.ads2.TaggedPayload;

public interface tt0 {
    jb.AppOpenAdState WWWWͶWWWWᆑͶ(TaggedPayload payload, st0 config);

    Object WWWWϙWWWWეϙ();
}
