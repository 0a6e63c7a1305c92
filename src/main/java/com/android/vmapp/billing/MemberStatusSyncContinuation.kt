package com.android.vmapp.billing

import android.util.Log
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import labels.CommandLabels

internal suspend fun memberStatusSync(force: Boolean) {
    val result = runCatching { MemberRepository.loadMemberStatus(force) }
    // A sync cancelled while it waits (the app went to the background) stops here.
    currentCoroutineContext().ensureActive()
    var stateToEmit: AccountInfoState? = null
    result.fold(
        onSuccess = { response ->
            Log.d(
                CommandLabels.decode(byteArrayOf(), byteArrayOf()),
                CommandLabels.decode(byteArrayOf(), byteArrayOf()) + response
            )
            if (response !is MemberStatusResponse) {
                Log.d(
                    CommandLabels.decode(byteArrayOf(), byteArrayOf()),
                    CommandLabels.decode(byteArrayOf(), byteArrayOf())
                )
                MemberRepository.clearCache()
            } else {
                Log.d(
                    CommandLabels.decode(byteArrayOf(), byteArrayOf()),
                    CommandLabels.decode(byteArrayOf(), byteArrayOf())
                )
                MemberRepository.cachedResponse = response
                BillingManager.instance.saveStoredPurchase(response.expiresAt, response.memberStatus)
            }
        },
        onFailure = { throwable ->
            Log.d(
                CommandLabels.decode(byteArrayOf(), byteArrayOf()),
                CommandLabels.decode(byteArrayOf(), byteArrayOf()) + throwable
            )
            val ex = throwable
            if (ex is MemberRepository.MemberException) {
                Log.d(CommandLabels.decode(byteArrayOf(), byteArrayOf()),
                      CommandLabels.decode(byteArrayOf(),
                                           byteArrayOf()))
                MemberRepository.clearCache()
                if (ex.errorResponse.code == 422) {
                    stateToEmit = AccountInfoState(ex.errorResponse.account)
                }
            }
        }
    )
    MemberRepository.memberStatusFlow.emit(stateToEmit)
    // Only set on the first sync: a failed sync takes the requested flag, a successful one clears it.
    if (MemberRepository.pendingStatusCheck == null) {
        MemberRepository.pendingStatusCheck = result.isFailure && force
    }
    // Under scheduleStatusJob's lock: a sync that ends at once waits for its job to be stored before clearing it.
    synchronized(MemberRepository) { MemberRepository.statusJob = null }
}
