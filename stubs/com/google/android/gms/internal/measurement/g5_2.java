// Stand-in for a measurement SDK flag group's flags object (obfuscated g5_2).
package com.google.android.gms.internal.measurement;

public class g5_2 {
}
