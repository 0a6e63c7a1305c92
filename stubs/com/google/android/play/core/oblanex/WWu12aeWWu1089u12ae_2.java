// Stand-in for a Play Core asset-pack extraction step (obfuscated WWu12ae…_2) that the provider WWou12d5…_2 builds
// (kind 0): the chunk writer, two providers, and the pack and slice records it works on.
package com.google.android.play.core.oblanex;

import internal.Provider;

public final class WWu12aeWWu1089u12ae_2 {
    public final WWWWWue81WWWWWu21due81_2 writer;
    public final Provider first;
    public final Provider second;
    public final WWWWu14fdWWWWu3fcu14fd_2 packs;
    public final WWWWu1d7fWWWWu774u1d7f_2 slices;

    public WWu12aeWWu1089u12ae_2(WWWWWue81WWWWWu21due81_2 writer, Provider first, Provider second,
            WWWWu14fdWWWWu3fcu14fd_2 packs, WWWWu1d7fWWWWu774u1d7f_2 slices) {
        this.writer = writer;
        this.first = first;
        this.second = second;
        this.packs = packs;
        this.slices = slices;
    }
}
