package app.consent

// Keys and tags of the consent graph's one module.
object ModuleKeys { const val PRIMARY = 0 }

object ModuleTags { const val PRIMARY = "primary" }
