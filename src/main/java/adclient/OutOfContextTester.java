/*
 * Binder interface with one call that receives a unit id and two interfaces.
 */
package adclient;

import android.os.IInterface;

import binder.ServiceInterface;

public interface OutOfContextTester extends IInterface {

    public void runTest(String adUnitId, ServiceInterface config, ServiceInterface adInfo);
}
