/*
 * Orders VmInstanceInfo entries newest first by passing the second timestamp before the first to
 * compareValues.
 */
package app.backup2;

import java.util.Comparator;

import app.sort.Comparisons;

public final class ReverseEntryComparator implements Comparator {
    @Override
    public final int compare(Object info1, Object info2) {
        return Comparisons.compareValues(((VmInstanceInfo) info2).timestamp, ((VmInstanceInfo) info1).timestamp);
    }
}
