package com.android.vmapp.billing

import app.points.StringBatchFetcher
import app.prefs.Settings2
import com.blankj.utilcode.util.ThreadUtils
import factory.ApiServiceFactory
import kotlinx.coroutines.runBlocking

// Reads the backend's clock once (its Date header), so that expiries are not checked against a device clock set back.
class BillingTask(private val manager: BillingManager) : ThreadUtils.SimpleTask<Long>() {
    override fun doInBackground(): Long =
        runBlocking { StringBatchFetcher(arrayOf(ApiServiceFactory.baseUrl)).fetchAll()?.getOrNull() ?: 0L }

    override fun onSuccess(result: Long) {
        if (result <= 0L) return
        manager.retryTaskId = result
        Settings2.cachedLong = maxOf(Settings2.getAccessTime(), result)
    }
}
