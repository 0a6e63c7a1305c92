package common

import android.app.Application

/** A value built for the application (the consent graph's application-bound instance). */
class LongParser(@JvmField val application: Application)
