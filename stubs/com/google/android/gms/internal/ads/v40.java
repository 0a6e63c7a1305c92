// Stand-in for a Mobile Ads internal (obfuscated v40): a loaded ad's response info, served to other processes
// through adclient.ResponseInfoStub (codes 1-6 write these fields).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import adclient.ResponseInfoStub;
import com.google.android.gms.ads.internal.client.zzv;

import java.util.ArrayList;
import java.util.List;

public final class v40 extends ResponseInfoStub {
    /** Mediation adapter class name (code 1). */
    public String WWWWoඤWWWWoెඤ;
    /** Response id (code 2). */
    public String WWWWWກWWWWWȝກ;
    /** Adapter responses (code 3). */
    public final List<zzv> WWWWཀྵWWWWࠤཀྵ = new ArrayList<>();
    /** Request info (code 4). */
    public zzv requestInfo;
    /** Response extras (code 5). */
    public Bundle WWၚஊၚ = new Bundle();
    /** Request id (code 6). */
    public String WWWWຍWWWWોຍ;

    @Override
    public Bundle getExtras() {
        return WWၚஊၚ;
    }

    @Override
    public String getResponseId() {
        return WWWWWກWWWWWȝກ;
    }

    @Override
    public String getRequestId() {
        return WWWWຍWWWWોຍ;
    }

    @Override
    public String getMediationAdapterClassName() {
        return WWWWoඤWWWWoెඤ;
    }

    @Override
    public List getAdapterResponses() {
        return WWWWཀྵWWWWࠤཀྵ;
    }

    @Override
    public zzv getRequestInfo() {
        return requestInfo;
    }
}
