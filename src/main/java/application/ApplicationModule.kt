package application

import android.app.Application

/** Supplies the Application to the graph it is part of. */
class ApplicationModule(@JvmField val application: Application)
