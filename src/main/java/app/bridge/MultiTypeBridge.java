package app.bridge;

/** Carries a worker's callbacks to the object it serves; kind 27: the VM report screen (VmDiagnostics' listener). */
public class MultiTypeBridge {
    public final int kind;
    public final Object target;

    public MultiTypeBridge(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
