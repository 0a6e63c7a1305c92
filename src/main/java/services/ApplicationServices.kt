package services

import android.app.Application

/** The services bound to one Application. */
class ApplicationServices(@JvmField val application: Application)
