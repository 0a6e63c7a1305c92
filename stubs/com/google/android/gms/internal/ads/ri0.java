// Stand-in for a Mobile Ads internal (obfuscated ri0): receives a loaded native ad for a request id; the same
// SDK object is the out-of-context tester that adclient.OutOfContextTesterStub hands its runTest calls to.
package com.google.android.gms.internal.ads;

import adclient.OutOfContextTester;

public interface ri0 extends OutOfContextTester {
    void F2(np ad, String requestId);
}
