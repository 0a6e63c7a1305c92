// Stand-in for a measurement SDK flag group's flags object (obfuscated m5_2).
package com.google.android.gms.internal.measurement;

public class m5_2 {
}
