package fingerprint

import android.content.Context

/** The legacy fingerprint helper of the biometric checks; it holds the Context the checks use. */
class PromptHelper(@JvmField val context: Context)
