package sizing

import android.view.ViewGroup

/** The size an extended FAB takes in one state. */
interface CollapsedSizeProvider {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getPaddingStart(): Int
    fun getPaddingEnd(): Int
    fun getLayoutParams(): ViewGroup.LayoutParams
}
