// Stand-in for a Mobile Ads internal (obfuscated mt0): loads an ad for a request payload and configuration.
package com.google.android.gms.internal.ads;

import app.ads2.TaggedPayload;

public interface mt0 {
    jb.AppOpenAdState WWWW̏WWWWβ̏(TaggedPayload payload, st0 config, r40 adapter);
}
