// Stand-in for a Mobile Ads internal (obfuscated WWou155b…_2): finds an optional extension's constructor.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

public interface WWou155bWWou909u155b_2 {
    Constructor<?> zza() throws ClassNotFoundException, NoSuchMethodException;
}
