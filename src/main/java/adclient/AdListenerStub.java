/*
 * Implements the ai listener with every callback doing nothing. WWWWཀྵWWWWࠤཀྵ always returns null,
 * so callers of it must accept a null result.
 */
package adclient;

import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.uh_2;

import m8.ServiceHandle;
import binder.ServiceInterface;

public final class AdListenerStub extends ai {
    @Override
    public final void A1(String packageName, ServiceInterface adUnitBinder) {
    }

    @Override
    public final synchronized void F(ServiceInterface adUnitBinder) {
    }

    @Override
    public final void F1(uh_2 rewardListener) {
    }

    @Override
    public final void O0(ServiceInterface adUnitBinder) {
    }

    @Override
    public final void V(ServiceInterface adUnitBinder) {
    }

    @Override
    public final ServiceInterface WWWWཀྵWWWWࠤཀྵ(String versionString) {
        return null;
    }

    @Override
    public final void WWWoԻWWWoͷԻ() {
    }

    @Override
    public final void i0(ServiceInterface adUnitBinder) {
    }

    @Override
    public final void u(ServiceHandle versionParcel, int versionString) {
    }
}
