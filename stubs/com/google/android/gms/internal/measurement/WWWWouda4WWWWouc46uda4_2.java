// Stand-in for a Measurement internal (obfuscated WWWWouda4…_2): a function over a measurement value.
package com.google.android.gms.internal.measurement;

public interface WWWWouda4WWWWouc46uda4_2 {
    Object WWWWo̐WWWWoȄ̐(WWou6a2WWou89eu6a2_2 data);
}
