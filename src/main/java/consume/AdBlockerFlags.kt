package consume

import com.android.billingclient.api.ConsumeParams

/** A consume request (Play Billing ConsumeParams under its obfuscated name): the token of the purchase to consume. */
class AdBlockerFlags {
    var token: String? = null

    fun build(): ConsumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build()
}
