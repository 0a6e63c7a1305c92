// Stand-in for Block Store's DeleteBytesRequest (play-services-auth-blockstore): the keys to delete, or all of them.
package com.google.android.gms.auth.blockstore;

import java.util.List;

public class DeleteBytesRequest {
    public final List<String> keys;
    public final boolean all;

    public DeleteBytesRequest(List<String> keys, boolean all) {
        this.keys = keys;
        this.all = all;
    }
}
