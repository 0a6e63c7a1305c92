/*
 * Returns true only when no listed VMInstance has config.id equal to value; a null list throws.
 */
package app.backup2

import com.android.vmcore.VMInstance

internal class VmIdAbsentPredicate(private val instances: List<VMInstance>?) : Function1<Int, Boolean> {
    override fun invoke(value: Int): Boolean = instances!!.firstOrNull { it.config.id == value } == null
}
