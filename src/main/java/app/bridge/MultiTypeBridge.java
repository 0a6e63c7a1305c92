package app.bridge;

/** Carries a worker's callbacks to the object it serves; kind 27: the VM report screen (VmDiagnostics' listener). */
public class MultiTypeBridge {
    public final int kind;
    public final Object target;

    /** Hands an auth call's final answer to the target when it takes auth callbacks. */
    public void deliverSuccess(Object result) {
        if (target instanceof authflow.AuthCallback) {
            ((authflow.AuthCallback) target).onSuccess(result);
        }
    }

    /** Hands an auth failure to the target when it takes auth callbacks. */
    public void deliverFailure(model.AuthError error) {
        if (target instanceof authflow.AuthCallback) {
            ((authflow.AuthCallback) target).onFailure(error);
        }
    }

    public MultiTypeBridge(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
