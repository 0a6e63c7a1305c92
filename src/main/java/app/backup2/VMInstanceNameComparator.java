/*
 * Sorts VM instances in ascending order of their config name, compared through
 * Comparisons.compareValues.
 */
package app.backup2;

import com.android.vmcore.VMInstance;

import java.util.Comparator;

public final class VMInstanceNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        VMInstance i1 = (VMInstance) o1;
        VMInstance i2 = (VMInstance) o2;
        String name1 = i1.config.name;
        String name2 = i2.config.name;
        return app.sort.Comparisons.compareValues(name1, name2);
    }
}
