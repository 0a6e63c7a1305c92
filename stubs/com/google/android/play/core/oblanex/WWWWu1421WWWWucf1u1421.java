// Stand-in for Play Core's merged asset-pack component providers (obfuscated WWWWu1421…): the provider chosen by kind
// is the graph's inject.IndexedProvider (kind 5 gives what its source provider holds).
package com.google.android.play.core.oblanex;

import inject.IndexedProvider;
import internal.Provider;

public final class WWWWu1421WWWWucf1u1421 {
    private WWWWu1421WWWWucf1u1421() {
    }

    public static final class WWou3ebWWou4c9u3eb_2 extends IndexedProvider implements Provider {
        public WWou3ebWWou4c9u3eb_2(int kind, Provider source) {
            super(kind, source);
        }
    }
}
