/*
 * Compares VMInstance objects by a derived integer key, looked up in VmCacheManager.cachedIds on
 * every call, and hands the final comparison to Comparisons.compare.
 */
package app.backup2;

import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;

import app.sort.Comparisons;

import java.util.ArrayList;
import java.util.Comparator;

// Instances whose id is in the cached order sort by their position there; the rest follow, ordered by id
public final class InstanceOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Integer valueOf;
        VMInstance vMInstance = (VMInstance) obj;
        ArrayList arrayList = VmCacheManager.cachedIds;
        // If an id occurs twice in the cached list, indexOf picks its first position.
        if (arrayList.contains(Integer.valueOf(vMInstance.config.id))) {
            valueOf = Integer.valueOf(arrayList.indexOf(Integer.valueOf(vMInstance.config.id)));
        } else {
            // Example: uncached id 7 gets key 100007, which places it after any cached entry whose
            // index is below that.
            valueOf = Integer.valueOf(vMInstance.config.id + 100000);
        }
        VMInstance vMInstance2 = (VMInstance) obj2;
        return Comparisons.compare(valueOf, arrayList.contains(Integer.valueOf(vMInstance2.config.id)) ? Integer.valueOf(arrayList.indexOf(Integer.valueOf(vMInstance2.config.id))) : Integer.valueOf(vMInstance2.config.id + 100000));
    }
}
