// The producer scope of a points sync's callback flow (kotlinx.coroutines' ProducerScope, as FlowCollectLambda gets it).
package http2;

public interface FetchBlock extends kotlinx.coroutines.channels.ProducerScope<Object>, hd.WWou979WWou814u979_2, PurchaseTask {
}
