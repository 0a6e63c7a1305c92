/*
 * Callback that receives a single np result through onResult.
 */
package app.instantapps.core;

import com.google.android.gms.internal.ads.np;

public interface ResultListener {
    void onResult(np result);
}
