// Stand-in for a measurement SDK flag group's flags object (obfuscated v5_2).
package com.google.android.gms.internal.measurement;

public class v5_2 {
}
