// kotlinx.coroutines' ProducerScope under the compiled name the points collectors keep (a channel they send to).
package hd;

public interface WWou979WWou814u979_2 extends WWWou81fWWWou963u81f_2, kotlinx.coroutines.CoroutineScope {
}
