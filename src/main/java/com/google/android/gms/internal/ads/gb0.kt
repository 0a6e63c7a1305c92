package com.google.android.gms.internal.ads

import app.bridge.MultiTypeBridge
import authclient.AuthApiHolder

/**
 * The callback of an e-mail sign-in sent after a token refresh: it answers through [bridge], and [holder] is the
 * client the next request goes through. [kind] names the auth step; [linking] is true when the credential is linked
 * to the current user.
 */
class gb0(
    @JvmField val holder: AuthApiHolder,
    @JvmField val bridge: MultiTypeBridge,
    @JvmField val kind: Int,
    @JvmField val linking: Boolean,
)
