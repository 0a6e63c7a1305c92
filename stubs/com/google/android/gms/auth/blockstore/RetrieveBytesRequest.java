// Stand-in for Block Store's RetrieveBytesRequest (play-services-auth-blockstore): the keys to retrieve, or all of them.
package com.google.android.gms.auth.blockstore;

import java.util.List;

public class RetrieveBytesRequest {
    public final List<String> keys;
    public final boolean all;

    public RetrieveBytesRequest(List<String> keys, boolean all) {
        this.keys = keys;
        this.all = all;
    }
}
