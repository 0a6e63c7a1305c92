package com.android.vmapp.billing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Membership status from the server; loadMemberStatus compares expiresAt with
 * System.currentTimeMillis as epoch milliseconds.
 */
@Keep
data class MemberStatusResponse(
    @SerializedName("member_status") val memberStatus: String,
    @SerializedName("membership_expires_at") val expiresAt: Long,
)
