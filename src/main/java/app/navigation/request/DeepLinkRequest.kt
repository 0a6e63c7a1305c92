package app.navigation.request

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest

/**
 * A deep-link request for the "up" relaunch; [searchFlags] and [searchParent] are the search options of the
 * newer navigation's matchDeepLinkComprehensive (children on, parent off), which 2.7's matchDeepLink applies itself.
 */
class DeepLinkRequest(
    uri: Uri?, action: String?, mimeType: String?,
    val searchFlags: Int, val searchParent: Boolean
) : NavDeepLinkRequest(uri, action, mimeType)
