// Stand-in for a Mobile Ads internal (obfuscated ls): the load callback an ad loader is handed; no member is used here.
package com.google.android.gms.internal.ads;

public interface ls {
}
