// Stand-in for a Mobile Ads internal (obfuscated dn): the adapter creator binder handed to the out-of-context
// tester creator (adclient.OutOfContextTesterProxy); no call is made on it here.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface dn extends IInterface {
}
