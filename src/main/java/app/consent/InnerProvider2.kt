package app.consent

import android.app.Application

// What MediationTask kind 3 provides to the consent graph: the Application with the value its provider gave.
class InnerProvider2(@JvmField val application: Application, @JvmField val provided: Provider2)
