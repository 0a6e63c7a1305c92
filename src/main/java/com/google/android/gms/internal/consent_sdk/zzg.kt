package com.google.android.gms.internal.consent_sdk

import com.android.billingclient.api.WWWWu48dWWWWu5bcu48d

// UMP's internal error (code, message); WWWW̏WWWWβ̏ turns it into the FormError the listeners get.
class zzg(val code: Int, override val message: String) : Exception(message) {
    fun `WWWW̏WWWWβ̏`() = WWWWu48dWWWWu5bcu48d(code, message)
}
