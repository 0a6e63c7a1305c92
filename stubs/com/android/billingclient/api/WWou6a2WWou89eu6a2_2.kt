// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api

// ProductDetails under its obfuscated name.
typealias WWou6a2WWou89eu6a2_2 = ProductDetails
