/*
 * Read-only list iterator over a PurchaseTask, whose cursor moves both ways between 0 and a size
 * fixed at construction. next returns the element at the cursor and then advances. previous steps
 * back first and then returns, so nextIndex always exceeds previousIndex by one. add and set
 * always throw UnsupportedOperationException.
 */
package app.auth.internal;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import com.google.android.play.core.oblanex.AssetPackUtils;

import app.common.ListBase;

public final class ListIteratorImpl extends ListBase implements ListIterator {
    public final PurchaseTask list;
    /**
     * Read once at construction, so hasNext ignores any later change in the list's size.
     */
    public final int size;
    /**
     * Cursor between elements, kept in 0..size: next reads element index, and previous reads
     * element index-1.
     */
    public int index;

    public ListIteratorImpl(PurchaseTask list, int i) {
        super(5);
        int size = list.size();
        // A start equal to size is allowed and gives an iterator already at its end; e.g. for size
        // 3, starts 0 to 3 pass, while -1 or 4 throw.
        if (i >= 0 && i <= size) {
            this.size = size;
            this.index = i;
            this.list = list;
        } else {
            throw new IndexOutOfBoundsException(AssetPackUtils.checkPositionIndex(i, size, "index"));
        }
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            // With index 2 this returns element 2 and leaves index at 3.
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // With index 3 this moves to 2 and returns element 2, so next followed by previous
            // returns the same element twice.
            int i = this.index - 1;
            this.index = i;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // This is -1 at the start, as ListIterator requires.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
