/*
 * Walks the ListItem entries of a LongParser's list by position and allows one removal per next()
 * call. Removal overwrites the slot with a deleted marker instead of shifting elements, and flags
 * the list for compaction.
 */
package app.collect;

import navigation.LongParser;

import app.util.Placeholders;
import app.util.ObjectArrayList;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.bundle.ListItem;

import app.markers.TypedIterator;

public final class ElementIterator implements Iterator<ListItem>, TypedIterator {

  public final LongParser source;

  public int index;
  public boolean canRemove;

  public ElementIterator(LongParser source) {
    this.source = source;
    // Starting at -1 makes the first next() pre-increment to position 0.
    this.index = -1;
  }

  @Override public final boolean hasNext() {
    return (index + 1 < source.list.size());
  }

  @Override public final ListItem next() {
    if (hasNext() == false) {
      throw new NoSuchElementException();
    }

    canRemove = true;
    return source.list.get(++index);
  }

  @Override public final void remove() {
    if (canRemove == false) {
      throw new IllegalStateException("You must call next() before you can remove an element");
    }

    final ObjectArrayList<ListItem> list = source.list;
    // The item is detached from its owner before its slot is overwritten.
    list.get(index).owner = null;

    // Mark the slot as deleted and flag the list for compaction.
    final int removed = index;
    final Object[] values = list.values;
    final Object value = values[removed];
    final Object deleted = Placeholders.DELETED;
    // An already-deleted slot is left as is.
    if (value != deleted) {
      values[removed] = deleted;
      list.garbage = true;
    }
    // For example, removing at position 3 sets index to 2, so the next next() reads position 3
    // again.
    index = removed - 1;

    canRemove = false;
  }
}
