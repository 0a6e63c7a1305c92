package app.auth.internal;

import java.util.AbstractList;

/** A read-only list (Guava-style ImmutableList) that ListIteratorImpl walks by index. */
public abstract class PurchaseTask extends AbstractList<Object> {
}
