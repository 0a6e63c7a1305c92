package compat

import androidx.core.view.WindowInsetsCompat

/** Window insets as an insets listener receives them; [impl] answers getInsets(typeMask). */
class WindowInsetsHolder(@JvmField val impl: WindowInsetsCompat)
