package com.android.vmapp.billing

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

// The app's backend membership API (verbs and paths were lost with the hidden strings; these are this build's).
interface BillingService {
    @GET("user/account/status")
    suspend fun getUserAccountStatus(): MemberStatusResponse

    @POST("user/purchase/bind")
    suspend fun bindPurchase(@Body request: BindPurchaseRequest): MemberStatusResponse
}
