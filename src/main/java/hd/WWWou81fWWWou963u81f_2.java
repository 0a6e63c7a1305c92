// kotlinx.coroutines' SendChannel under the compiled name the points collectors cast to: trySend.
package hd;

public interface WWWou81fWWWou963u81f_2 {
    /** channel.trySend(element). */
    Object WWWWҍWWWWּҍ(Object element);
}
