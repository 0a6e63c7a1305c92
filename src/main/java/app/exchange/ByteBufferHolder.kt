package app.exchange

import app.points.MissionRewards
import app.prefs.BenefitStore
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import x5.StringDecoder

// Applies an exchanged goods item (the block ExchangeTipsTask runs on the IO dispatcher): its duration is added to
// the VIP-equivalent or the ad-free period, from the period's end while it runs, else from the trusted time; the
// benefit flow then tells the screens. [value] is the coin balance left after the exchange.
class ByteBufferHolder(
    private val viewModel: BenefitViewModel,
    private val item: PurchaseItem,
    private val value: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val goods = item.goods
        val duration = durationMillis(goods.extra)
        val vipEquivalent = goods.type == StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val period = if (vipEquivalent) BenefitStore.getVipEquivalentPeriod() else BenefitStore.getAdFreePeriod()
        val now = maxOf(System.currentTimeMillis(), BenefitStore.getLastSyncTime())
        val updated = if (period.second > now) period.first to period.second + duration else now to now + duration
        if (vipEquivalent) BenefitStore.setVipEquivalentPeriod(updated) else BenefitStore.setAdFreePeriod(updated)
        (value as? Int)?.let { coins -> viewModel.mutableState.update { it.copy(userPoints = coins) } }
        MissionRewards.benefitFlow.value = updated.second
        return Unit
    }

    // The goods' duration (extra JSON: a count with a minute, hour or day suffix) in ms; 0 when it can't be read.
    private fun durationMillis(extra: String): Long = try {
        val period = JSONObject(extra).getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val count = period.substring(0, period.length - 1).toLong()
        when {
            period.endsWith(StringDecoder.decode(byteArrayOf(-102), byteArrayOf())) -> TimeUnit.MINUTES.toMillis(count)
            period.endsWith(StringDecoder.decode(byteArrayOf(1), byteArrayOf())) -> TimeUnit.HOURS.toMillis(count)
            period.endsWith(StringDecoder.decode(byteArrayOf(-43), byteArrayOf())) -> TimeUnit.DAYS.toMillis(count)
            else -> 0L
        }
    } catch (e: Exception) {
        0L
    }
}
