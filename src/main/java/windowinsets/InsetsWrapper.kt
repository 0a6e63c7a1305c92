package windowinsets

import android.view.WindowInsets

/** Holds a view's window insets. */
class InsetsWrapper(@JvmField val insets: WindowInsets)
