/*
 * Adapts one of two comparison strategies to java.util.Comparator, chosen by kind at construction,
 * with target holding whatever that strategy needs.
 */
package app.flags;

import app.text.MultiCaseFunction;
import java.util.Comparator;
import java.util.Map;

import org.apache.commons.compress.harmony.pack200.BandSet;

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
            // Kind 0 treats target as a MultiCaseFunction whose result must be a Number; that
            // value's int is the ordering.
            case 0: {
                MultiCaseFunction mangler = (MultiCaseFunction) target;
                Number n = (Number) mangler.invoke(left, right);
                return n.intValue();
            }
            // Every other kind casts both operands to Integer, so a non-Integer element throws
            // ClassCastException, and passes them with target as a Map to BandSet.
            default: {
                Integer h = (Integer) left;
                Integer i = (Integer) right;
                Map handlers = (Map) target;
                return BandSet.WWWWo̐WWWWoȄ̐(handlers, h, i);
            }
        }
    }
}
