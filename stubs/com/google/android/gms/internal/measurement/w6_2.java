// Stand-in for a measurement SDK flag group's flags object (obfuscated w6_2).
package com.google.android.gms.internal.measurement;

public class w6_2 {
}
