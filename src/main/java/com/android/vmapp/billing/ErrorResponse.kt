/*
 * Error body from the server that fetchWithRetry parses to choose between throwing MemberException
 * and returning a fallback status.
 */
package com.android.vmapp.billing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val message: String,
    @SerializedName("user") val account: AccountInfo?,
)
