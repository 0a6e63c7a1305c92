// Stand-in for a Mobile Ads internal (obfuscated ai): the base of an ad-unit listener (adclient.AdListenerStub
// implements every call as a no-op); only the calls it overrides are declared.
package com.google.android.gms.internal.ads;

import binder.ServiceInterface;
import m8.ServiceHandle;

public abstract class ai {
    public abstract void A1(String packageName, ServiceInterface adUnitBinder);

    public abstract void F(ServiceInterface adUnitBinder);

    public abstract void F1(uh_2 rewardListener);

    public abstract void O0(ServiceInterface adUnitBinder);

    public abstract void V(ServiceInterface adUnitBinder);

    public abstract ServiceInterface WWWWཀྵWWWWࠤཀྵ(String versionString);

    public abstract void WWWoԻWWWoͷԻ();

    public abstract void i0(ServiceInterface adUnitBinder);

    public abstract void u(ServiceHandle versionParcel, int versionString);
}
