package com.android.vmapp.billing

import labels.CommandLabels

class NetworkAvailableCallback : android.net.ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: android.net.Network) {
        MemberRepository.logEvent(CommandLabels.decode(byteArrayOf(), byteArrayOf()))
    }
}
