/*
 * Builds immutable hash sets from the first n entries of an array, removing duplicates through an
 * open-addressed table with linear probing. fromArray compacts the unique elements to the front of
 * the caller's array, rebuilds with a smaller table when duplicates leave it oversized, and sums
 * element hashes for the set's hash code. chooseTableSize picks the power-of-two table size.
 * equals compares by size and containment, and first rejects on a hash mismatch when both sides
 * are table-backed.
 */
package app.consent;

import app.text.Texts;

import j$.util.Objects;

import java.util.Arrays;
import java.util.Set;

/**
 * Base class for immutable hash-based sets.
 */
public abstract class ImmutableSet extends ImmutableCollection
        implements Set, j$.util.Set {
  public transient HistoryBox asListCache;

  /**
   * Rewrites the given array in place, so callers must not rely on its contents afterwards; a null
   * among the first n entries throws with its index.
   */
  public static ImmutableSet fromArray(Object[] array, int n) {
    switch (n) {
      case 0:
        return TableResult.EMPTY;
      case 1:
        Object onlyElement = array[0];
        Objects.requireNonNull(onlyElement);
        return new InitialState(onlyElement);
      default:
        int newTableSize = chooseTableSize(n);
        final Object[] table = new Object[newTableSize];
        final int mask = newTableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; i++) {
          Object element = array[i];
          if (element == null)
            throw new NullPointerException(Texts.concat(i, "at index "));
          final int hash = element.hashCode();
          // Spread the hash bits before probing the table.
          for (int j = (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L); true; j++) {

            Object value = table[j & mask];
            if (value == null) {
              // Came to an empty slot.  Put the element here.
              array[uniques++] = element;
              table[j & mask] = element;
              // Only first occurrences add to the sum, so the result equals the sum of the
              // distinct elements' hashes, as the Set hash code contract requires.
              hashCode += hash;
              break;
            } else if (value.equals(element)) {
              break;
            }
          }
        }
        // Clears the leftover tail so that the array holds only the unique elements.
        Arrays.fill(array, uniques, n, null);
        if (uniques == 1) {
          // There is only one element or elements are all duplicates
          Object element = array[0];
          Objects.requireNonNull(element);
          return new InitialState(element);
        } else {
          final int power1 = chooseTableSize(uniques);
          // Example: n=8 gives a table of 16; if only 2 are unique, chooseTableSize(2) is 4, and
          // since 4 < 8 the deduplicated prefix is rebuilt into a table of 4.
          if (power1 < newTableSize / 2) {
            // Resize the array to avoid memory waste, and try again.
            return fromArray(array, uniques);
          }

          if (uniques < 3) {
            // Trim the array of small sets to the number of unique elements
            array = Arrays.copyOf(array, uniques);
          }

          return new TableResult(hashCode, mask, array, uniques, table);
        }
    }
  }


  /**
   * Example: setSize 8 makes highestOneBit(7)=4, which doubles to 8; 8*0.7=5.6 < 8, so it doubles
   * again to 16. Sizes 0 and 1 are treated as 2, giving 4.
   */
  public static int chooseTableSize(int setSize) {
    int result;
    int size = Math.max(setSize, 2);
    // Compute the next power of 2 that keeps the load factor below 0.7
    if (size < 751619276) {
      int tableSize = Integer.highestOneBit(size - 1);
      do {
        tableSize += tableSize;
      } while (tableSize * 0.7 < size);
      result = tableSize;
    } else {
      // At or above 2^30 it throws; between the threshold and 2^30 the table is capped at 2^30.
      if (size >= 1073741824)
        throw new IllegalArgumentException("collection too large");

      result = 1073741824;
    }
    return result;
  }


  @Override
  public abstract int hashCode();

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // The hash shortcut applies only when both sets are TableResult instances, whose hash codes
    // are precomputed.
    if (object instanceof ImmutableSet && object instanceof TableResult
            && this instanceof TableResult && hashCode() != object.hashCode()) {
      return false;
    }
    if (object == this) {
      return true;
    }
    if (object instanceof Set) {
      Set set = (Set) object;
      try {
        return size() == set.size() && containsAll(set);
      } catch (NullPointerException | ClassCastException e) {
        return false;
      }
    }
    return false;
  }
}
