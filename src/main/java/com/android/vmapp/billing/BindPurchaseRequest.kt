/*
 * Request body for binding a store purchase; the annotations sit on the backing fields, so Gson
 * writes the snake_case keys.
 */
package com.android.vmapp.billing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BindPurchaseRequest(
    @field:SerializedName("purchase_token") val purchaseToken: String,
    @field:SerializedName("subscription_id") val subscriptionId: String
)
