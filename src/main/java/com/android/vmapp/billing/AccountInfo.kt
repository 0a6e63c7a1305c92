/*
 * Account record read by Gson, with JSON keys set by SerializedName; ErrorResponse holds it under
 * user.
 */
package com.android.vmapp.billing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccountInfo(
    @SerializedName("id") val uid: String,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
)
