// A pair of values (kotlin.Pair) with its fields open, as GoodsListLoadCoroutine reads the coins and goods results.
package app.core;

public class ConfigValue {
    public final Object first;
    public final Object second;

    public ConfigValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
