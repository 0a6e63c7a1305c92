/*
 * Adapts one of two comparison strategies to java.util.Comparator, chosen by kind at construction,
 * with target holding whatever that strategy needs.
 */
package app.flags;

import kotlin.jvm.functions.Function2;
import java.util.Comparator;
import java.util.Map;

public final class ComparatorAdapter implements Comparator {
    public final int kind;
    public final Object target;
    public ComparatorAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            // Kind 0 treats target as a two-argument function whose result must be a Number; that
            // value's int is the ordering.
            case 0: {
                Function2 mangler = (Function2) target;
                Number n = (Number) mangler.invoke(left, right);
                return n.intValue();
            }
            // Every other kind casts both operands to Integer, so a non-Integer element throws
            // ClassCastException, and orders them by their counts in the Map target, highest first.
            default: {
                Integer h = (Integer) left;
                Integer i = (Integer) right;
                Map handlers = (Map) target;
                return ((Integer) handlers.get(i)).compareTo((Integer) handlers.get(h));
            }
        }
    }
}
