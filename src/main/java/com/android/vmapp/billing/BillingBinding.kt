package com.android.vmapp.billing

/** The name the For-you hub gives [AccountInfoState]. */
typealias BillingBinding = AccountInfoState
