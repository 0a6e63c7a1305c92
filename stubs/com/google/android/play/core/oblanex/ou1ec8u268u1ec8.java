// Stand-in for a Play Core asset-pack extraction step (obfuscated ou1ec8…) that the provider WWou12d5…_2 builds (its
// default kind): the chunk writer (WWWW̏, which l11 kind 7 hands chunks to), two providers, the asset-pack service
// connection and the pack records.
package com.google.android.play.core.oblanex;

import internal.Provider;

public final class ou1ec8u268u1ec8 {
    public final WWWWWue81WWWWWu21due81_2 WWWW̏WWWWβ̏;
    public final Provider first;
    public final WWWWu188eWWWWu101au188e_2 connection;
    public final Provider second;
    public final WWWWu14fdWWWWu3fcu14fd_2 packs;

    public ou1ec8u268u1ec8(WWWWWue81WWWWWu21due81_2 writer, Provider first, WWWWu188eWWWWu101au188e_2 connection,
            Provider second, WWWWu14fdWWWWu3fcu14fd_2 packs) {
        this.WWWW̏WWWWβ̏ = writer;
        this.first = first;
        this.connection = connection;
        this.second = second;
        this.packs = packs;
    }
}
