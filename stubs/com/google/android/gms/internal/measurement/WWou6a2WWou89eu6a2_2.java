// Stand-in for a Measurement internal (obfuscated WWou6a2…_2): a measurement value handed to a preload function.
package com.google.android.gms.internal.measurement;

public class WWou6a2WWou89eu6a2_2 {
}
