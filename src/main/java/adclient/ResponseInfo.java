/*
 * Binder interface for reading response identifiers, extras, adapter responses and request info.
 */
package adclient;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzv;

import java.util.List;

public interface ResponseInfo extends IInterface {

    Bundle getExtras();

    String getResponseId();

    String getRequestId();

    String getMediationAdapterClassName();

    List getAdapterResponses();

    zzv getRequestInfo();
}
