/*
 * Each time the system reports an available network, asks MemberRepository to schedule a status
 * job.
 */
package com.android.vmapp.billing

import labels.CommandLabels

class NetworkAvailableCallback : android.net.ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: android.net.Network) {
        MemberRepository.scheduleStatusJob(CommandLabels.decode(byteArrayOf(), byteArrayOf()))
    }
}
