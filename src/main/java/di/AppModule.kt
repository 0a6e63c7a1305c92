package di

import android.app.Application

/** The module that hands out the Application. */
class AppModule(@JvmField val application: Application)
