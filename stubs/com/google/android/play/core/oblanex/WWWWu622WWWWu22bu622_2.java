// Stand-in for Play Asset Delivery's asset-pack service callback base (obfuscated WWWWu622…_2): holds the asset-pack
// storage the request was made for and the task source the answer completes.
package com.google.android.play.core.oblanex;

import android.os.Bundle;

import callback.Callback;

public class WWWWu622WWWWu22bu622_2 {
    public final WWWou81fWWWou963u81f_2 storage;
    public final Callback WWWWWກWWWWWȝກ;

    public WWWWu622WWWWu22bu622_2(WWWou81fWWWou963u81f_2 storage, Callback callback) {
        this.storage = storage;
        this.WWWWWກWWWWWȝກ = callback;
    }

    /** The answer to a pack-state request arrived (no service connection here to release). */
    public void y0(Bundle bundle, Bundle bundle2) {
    }
}
