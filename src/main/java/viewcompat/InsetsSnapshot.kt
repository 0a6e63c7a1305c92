/*
 * Wraps WindowInsetsCompat for callers: InsetsSnapshot exposes the top system-window inset,
 * InsetsSnapshotImpl reports whether the insets are consumed, and InsetsListener adapts androidx's
 * listener so implementers receive and return snapshots.
 */
package viewcompat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** WindowInsetsCompat under the names callers use. */
class InsetsSnapshot(@JvmField val compat: WindowInsetsCompat) {
    val impl = InsetsSnapshotImpl(compat)

    @Suppress("DEPRECATION")
    fun topInset() = compat.systemWindowInsetTop

    /**
     * Two snapshots are equal when their wrapped insets are equal, so hashCode uses the same
     * insets to stay consistent with equals.
     */
    override fun equals(other: Any?) = other is InsetsSnapshot && other.compat == compat
    override fun hashCode() = compat.hashCode()
}

class InsetsSnapshotImpl(private val compat: WindowInsetsCompat) {
    fun isConsumed() = compat.isConsumed
}

/** OnApplyWindowInsetsListener under the names callers use. */
interface InsetsListener : OnApplyWindowInsetsListener {
    fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot

    /**
     * Each call wraps the insets in a new snapshot, and the compat of whatever snapshot
     * onApplyInsets returns is what the view receives.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat) = onApplyInsets(v, InsetsSnapshot(insets)).compat
}
