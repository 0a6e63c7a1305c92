// Stand-in for a measurement SDK flag group's flags object (obfuscated i7_2).
package com.google.android.gms.internal.measurement;

public class i7_2 {
}
