// Stand-in for a measurement SDK flag group's flags object (obfuscated y5_2).
package com.google.android.gms.internal.measurement;

public class y5_2 {
}
