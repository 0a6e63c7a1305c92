package app.bundle

import android.os.Bundle

/** One destination of a deep link being built (NavDeepLinkBuilder's private DeepLinkDestination). */
class PendingDestination(val destinationId: Int, val arguments: Bundle?)
