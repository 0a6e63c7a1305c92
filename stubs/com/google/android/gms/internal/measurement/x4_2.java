// Stand-in for a measurement SDK flag group's flags object (obfuscated x4_2).
package com.google.android.gms.internal.measurement;

public class x4_2 {
}
