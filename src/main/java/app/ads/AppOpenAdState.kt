package app.ads

import android.content.Context
import android.view.ContextThemeWrapper
import com.clone.android.dual.space.R

/** The themed context the floating VM windows are built with (they live outside any activity). */
open class AppOpenAdState(base: Context) : ContextThemeWrapper(base, R.style.Theme_Catalog)
