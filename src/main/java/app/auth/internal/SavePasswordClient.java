/*
 * Serves two roles from one pair of untyped fields. As a ServiceTask it sends a save-password
 * request over binder. It wraps the callback in a SavePasswordCallbackImpl, writes that binder,
 * the SavePasswordRequest and an ApiMetadata into a parcel, and transacts with code 2; the result
 * comes back later through SavePasswordCallbackStub. As a TaskLauncher it reads the same fields as
 * a TelemetryOwner and a Context and starts a TelemetryDispatcher.
 */
package app.auth.internal;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.internal.measurement.y1_2;

import app.api.internal.ServiceTask;
import app.client.api.ApiClient;
import app.common.BinderProxy;
import app.connection.AuthClient;
import app.tasks.Callback;
import app.telemetry.TaskLauncher;
import app.telemetry.TaskResult;
import app.telemetry.TelemetryDispatcher;
import app.telemetry.TelemetryOwner;

public final class SavePasswordClient implements ServiceTask, TaskLauncher {
    /**
     * Cast to IdentityApi in execute and to TelemetryOwner in launchTask, so only the role that
     * matches its type works.
     */
    public final Object primary;
    /**
     * Cast to SavePasswordRequest in execute and to Context in launchTask.
     */
    public final Object payload;

    public SavePasswordClient(Object primary, Object payload) {
        this.primary = primary;
        this.payload = payload;
    }

    @Override
    public void execute(ApiClient client, Callback callback)
            throws RemoteException {
        // The client must be an IdentityServiceClient and its binder proxy an
        // IdentityServiceProxy, or these casts throw ClassCastException.
        AuthClient authClient = (IdentityServiceClient) client;
        SavePasswordCallbackImpl savePasswordCallbackImpl = new SavePasswordCallbackImpl((IdentityApi)this.primary, callback);
        BinderProxy binderProxy = (IdentityServiceProxy) authClient.getBinderProxy();
        SavePasswordRequest request = (SavePasswordRequest)this.payload;
        ApiMetadata metadata = y1_2.WWၚஊၚ();
        Parcel obtainParcel = binderProxy.obtainParcel();
        int i = AdBlockerFlags.NO_FLAGS;
        // The order of writes must match the order the service reads: callback binder first, then
        // request, then metadata.
        obtainParcel.writeStrongBinder(savePasswordCallbackImpl);
        AdBlockerFlags.writeParcelable(obtainParcel, request);
        AdBlockerFlags.writeParcelable(obtainParcel, metadata);
        // No result is read here; the outcome reaches callback when the service calls onTransact
        // on the callback binder.
        binderProxy.transact(obtainParcel, 2);
    }

    @Override
    public TaskResult launchTask(String runnableName) {
        TelemetryDispatcher telemetryDispatcher = new TelemetryDispatcher((TelemetryOwner)this.primary, (Context)this.payload, runnableName);
        telemetryDispatcher.start();
        // Returns SUCCESS once start has been called, without waiting for the dispatcher to
        // finish.
        return TaskResult.SUCCESS;
    }
}
