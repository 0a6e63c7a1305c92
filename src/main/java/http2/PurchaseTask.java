// The send side of a points sync's producer scope as FlowCollectLambda uses it: setResult sends a value downstream.
package http2;

public interface PurchaseTask {
    void setResult(Object value);
}
