package app.common;

/**
 * Base of the read-only iterators (Guava-style UnmodifiableIterator): the kind names which one it is, and
 * removal is never supported.
 */
public abstract class ListBase {
    public final int kind;

    protected ListBase(int kind) {
        this.kind = kind;
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
