/*
 * Sorts VmInstanceInfo so the newest timestamp comes first.
 */
package app.backup2;

import java.util.Comparator;

// Orders VmInstanceInfo by descending timestamp.
public final class InstalledAppOrderComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        VmInstanceInfo i1 = (VmInstanceInfo) o1;
        VmInstanceInfo i2 = (VmInstanceInfo) o2;
        // The arguments are swapped for descending order: timestamps 5 and 9 put 9 first.
        return app.sort.Comparisons.compareValues(i2.timestamp, i1.timestamp);
    }
}
