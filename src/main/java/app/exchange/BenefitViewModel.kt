/*
 * Holds the exchange page's state for an Android view model: the user's points, the goods on
 * offer, and a text describing the current VIP-equivalent or ad-free benefit. Construction starts
 * two coroutines in viewModelScope: HostResumeTask, and requestData. requestData fetches coins and
 * goods from MissionRewards, hands them to GoodsListLoadCoroutine to place in mutableState, and
 * then sets dataState to success or error. The companion's benefit methods read periods from
 * BenefitStore, pick one, and write its message and date range into the same mutableState.
 * refreshBenefit repeats this whenever MissionRewards' benefit or reward flow emits, and several
 * aliases expose the same flows under other names.
 */
package app.exchange

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.vmapp.points.GoodsItemModel
import com.clone.android.dual.space.R
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.core.ConfigValue
import app.result.ResultWrapper
import app.result.ResultWrapper.Companion.unbox
import app.points.MissionRewards
import app.prefs.BenefitStore
import x5.StringDecoder

/**
 * Two flows describe the page: mutableState carries the full BenefitState, while dataState carries
 * only the load outcome that requestData sets.
 */
class BenefitViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * An immutable snapshot of the page in which each change makes a new copy; the get-only
     * properties below are computed, so they always follow the primary fields.
     */
    data class BenefitState(
        val isVip: Boolean = false,
        val isLoading: Boolean = false,
        val userPoints: Int = 0,
        val benefitInfo: String? = null,
        val benefitDuration: String? = null,
        val goodsList: List<PurchaseItem>? = null,
        val isGoodsLoading: Boolean = false,
        val alertMessage: String? = null,
        val selectionToggle: Boolean = false
    ) {
        // The names the state's collector (BenefitStateCollector) and the exchange-select click read.
        val items get() = goodsList
        val offers get() = goodsList
        val coins get() = userPoints
        val message get() = benefitInfo
        val description get() = benefitDuration
        val loadingDialog get() = isGoodsLoading
        /**
         * Changes only the selection flag and the goods and leaves the other seven fields as they
         * are; offers stands for goodsList.
         */
        fun copy(selectionToggle: Boolean = this.selectionToggle, offers: List<PurchaseItem>? = goodsList) =
            copy(selectionToggle = selectionToggle, goodsList = offers)

        /**
         * selectionToggle has no bit here, so it is always kept from state. For example, defaults
         * 36 (4 + 32) keeps the state's userPoints and goodsList and takes the other passed
         * values.
         */
        companion object {
            // copy$default as the compiled Java callers use it: a set bit of [defaults] keeps that field of [state].
            @JvmStatic
            fun copy(state: BenefitState, isVip: Boolean, isLoading: Boolean, userPoints: Int, benefitInfo: String?,
                     benefitDuration: String?, goodsList: List<PurchaseItem>?, isGoodsLoading: Boolean, alertMessage: String?,
                     defaults: Int) = state.copy(
                isVip = if (defaults and 1 != 0) state.isVip else isVip,
                isLoading = if (defaults and 2 != 0) state.isLoading else isLoading,
                userPoints = if (defaults and 4 != 0) state.userPoints else userPoints,
                benefitInfo = if (defaults and 8 != 0) state.benefitInfo else benefitInfo,
                benefitDuration = if (defaults and 16 != 0) state.benefitDuration else benefitDuration,
                goodsList = if (defaults and 32 != 0) state.goodsList else goodsList,
                isGoodsLoading = if (defaults and 64 != 0) state.isGoodsLoading else isGoodsLoading,
                alertMessage = if (defaults and 128 != 0) state.alertMessage else alertMessage,
            )
        }
    }

    /**
     * Holding the context weakly here does not stop it from being collected; getContext falls back
     * to the Application when this is unset or cleared.
     */
    var contextRef: WeakReference<Context>? = null

    val tabsDecode: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * This is the only writable source of the page state; state is its read-only view, and the
     * aliases below return these same two instances.
     */
    val mutableState = MutableStateFlow(BenefitState())
    val state: StateFlow<BenefitState> = mutableState.asStateFlow()

    /**
     * Holds the HostResumeTask job that init starts.
     */
    private var loadJob: Job? = null

    // The names FreeVipActivity and the exchange-select click use.
    val mutableUiState get() = mutableState
    /**
     * pointsRepository and repository return mutableState itself, so writes through them change
     * state too.
     */
    val pointsRepository get() = mutableState
    val TAG: String = javaClass.simpleName
    val uiState get() = state
    /**
     * Kept apart from mutableState: it starts at Loading, and requestData moves it to Success or
     * Error.
     */
    val dataState = MutableStateFlow<PageState>(PageState.Loading)
    @JvmField val repository = mutableState
    @JvmField val stateFlow = state

    // Loads the coins and goods; GoodsListLoadCoroutine (it never suspends) puts them in the state as the list's items.
    fun requestData() {
        // Reset first, so a repeated call shows loading until its own fetch finishes.
        dataState.value = PageState.Loading
        viewModelScope.launch {
            // Both results are fetched before anything is written to the state.
            val (coins, goods) = MissionRewards.fetchRewards()
            // Unboxes both results and passes them together as one ConfigValue, with a null
            // continuation.
            GoodsListLoadCoroutine(this@BenefitViewModel, null)
                .invoke(ConfigValue(ResultWrapper(unbox(coins)), ResultWrapper(unbox(goods))), null)
            // On success, coins and items are read back from state after the previous call has
            // written them, and a null goods list is taken as empty; only a failure in goods
            // yields Error, whatever happened to coins.
            dataState.value = goods.fold({ state.value.let { PageState.Success(it.coins to it.items.orEmpty()) } }, { PageState.Error(it) })
        }
    }

    init {
        loadJob?.cancel()
        // The cast lets the task instance serve as the launch block.
        loadJob = viewModelScope.launch(block = HostResumeTask(this, null) as suspend CoroutineScope.() -> Unit)
        // Runs after loadJob is set, so both coroutines start during construction.
        requestData()
    }

    /**
     * Prefers the attached context and falls back to the Application when contextRef is null or
     * its referent has gone.
     */
    fun getContext(): Context = contextRef?.get() ?: getApplication<Application>()

    companion object {
        fun formatDate(timestamp: Long): String {
            val decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Formats in the default time zone with Locale.US, so the output does not follow the
            // device language.
            return SimpleDateFormat(decode, Locale.US).format(Date(timestamp))
        }

        // Makes no suspend calls, so it can run both on IO and inside refreshBenefit's collector.
        fun updateBenefitState(viewModel: BenefitViewModel) {
            val context = viewModel.getContext()
            val lastSyncTime = BenefitStore.getLastSyncTime()
            val currentTime = System.currentTimeMillis()
            // The time used for the check never goes back before the stored time.
            val effectiveTime = if (currentTime < lastSyncTime) lastSyncTime else currentTime

            // Below, first is formatted as the range start and second is used as the end time.
            val vipEquivalentPeriod = BenefitStore.getVipEquivalentPeriod()
            val adFreePeriod = BenefitStore.getAdFreePeriod()

            // The result is null only when both end times are zero; otherwise the later end wins
            // and a tie goes to ad-free. For example, a VIP end of 2000 against an ad-free end of
            // 1500 gives (true, vip start, 2000), while both ending at 1500 gives the ad-free
            // triple.
            val validEquiv = if (vipEquivalentPeriod.second == 0L && adFreePeriod.second == 0L) null else {
                if (vipEquivalentPeriod.second > adFreePeriod.second) {
                    Triple(true, vipEquivalentPeriod.first, vipEquivalentPeriod.second)
                } else {
                    Triple(false, adFreePeriod.first, adFreePeriod.second)
                }
            }

            // When there is no period, the duration is cleared so an older range is not left
            // showing.
            if (validEquiv == null) {
                viewModel.mutableState.update { state ->
                    state.copy(
                        benefitInfo = context.getString(R.string.none_benefit_effective),
                        benefitDuration = null
                    )
                }
            } else {
                val isVipEquiv = validEquiv.first
                val endTime = validEquiv.third
                if (isVipEquiv) {
                    // The benefit is effective only while effectiveTime is before endTime; an
                    // equal time counts as expired, so with endTime 1000 a time of 1000 reads as
                    // expired.
                    val message = if (effectiveTime < endTime) {
                        context.getString(R.string.vip_equivalent_benefit_effective)
                    } else {
                        context.getString(R.string.vip_equivalent_benefit_expired)
                    }
                    val start = formatDate(validEquiv.second)
                    val toWord = context.getString(R.string.duration_to)
                    val end = formatDate(endTime)
                    // Start and end each sit on their own line, with the resource word on the line
                    // between them.
                    val duration = start + "\n" + toWord + "\n" + end
                    viewModel.mutableState.update { state ->
                        state.copy(
                            benefitInfo = message,
                            benefitDuration = duration
                        )
                    }
                } else {
                    // Uses the same rule as the VIP branch, with the ad-free texts.
                    val message = if (effectiveTime < endTime) {
                        context.getString(R.string.ad_free_benefit_effective)
                    } else {
                        context.getString(R.string.ad_free_benefit_expired)
                    }
                    val start = formatDate(validEquiv.second)
                    val toWord = context.getString(R.string.duration_to)
                    val end = formatDate(endTime)
                    val duration = start + "\n" + toWord + "\n" + end
                    viewModel.mutableState.update { state ->
                        state.copy(
                            benefitInfo = message,
                            benefitDuration = duration
                        )
                    }
                }
            }
        }

        suspend fun refreshBenefit(viewModel: BenefitViewModel) {
            viewModel.mutableState.update { it.copy(isLoading = true) }

            // The first update runs on the IO dispatcher; the ones from the collector below run in
            // the caller's context.
            withContext(Dispatchers.IO) {
                updateBenefitState(viewModel)
            }

            // combine emits once both flows have emitted, then again on each later emission of
            // either. The pair itself is ignored and only triggers a fresh read of BenefitStore,
            // and collectLatest keeps this call suspended for as long as the flows run.
            combine(MissionRewards.benefitFlow, MissionRewards.rewardFlow) { first, second ->
                first to second
            }.collectLatest {
                updateBenefitState(viewModel)
            }
        }

        @JvmStatic
        fun resolveResourceText(viewModel: BenefitViewModel, text: String): String {
            // Text that does not start with the decoded prefix is returned unchanged.
            val prefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (!text.startsWith(prefix)) return text
            // Drops the first eight characters and uses the rest as the resource name.
            val resourceName = text.substring(8)
            val context = viewModel.getContext()
            val id = context.resources.getIdentifier(
                resourceName,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                context.packageName
            )
            // getIdentifier returns 0 when no resource with that name and decoded type exists in
            // this package, and the original text is then kept.
            return if (id != 0) context.getString(id) else text
        }

        // The names the compiled Java blocks use: the goods' duration text, the benefit collection, one benefit update.
        @JvmStatic
        fun resolveFormatArg(viewModel: BenefitViewModel, item: GoodsItemModel) = formatDuration(viewModel, item)

        // Suspends for as long as refreshBenefit does.
        @JvmStatic
        suspend fun awaitBenefits(viewModel: BenefitViewModel) = refreshBenefit(viewModel)

        @JvmStatic
        fun refresh(viewModel: BenefitViewModel) = updateBenefitState(viewModel)

        // Reads a period text from the item's extra JSON and turns a count with one of three unit
        // suffixes into the matching minute, hour or day resource.
        fun formatDuration(viewModel: BenefitViewModel, item: GoodsItemModel): String {
            return try {
                val context = viewModel.getContext()
                // A null or malformed extra, or a missing key, throws and ends in the catch, which
                // returns an empty string.
                val json = JSONObject(item.extra)

                val period = json.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The suffixes are checked in order; a value with none of the three is returned
                // unchanged.
                when {
                    period.endsWith(StringDecoder.decode(byteArrayOf(-102), byteArrayOf())) -> {
                        // Drops the last character and parses the rest; a non-integer count throws
                        // NumberFormatException, which is also caught. For example, a count of 30
                        // followed by the suffix matched here gives minute_with_arg with 30.
                        val count = period.substring(0, period.length - 1).toInt()
                        context.getString(R.string.minute_with_arg, count)
                    }
                    period.endsWith(StringDecoder.decode(byteArrayOf(1), byteArrayOf())) -> {
                        val count = period.substring(0, period.length - 1).toInt()
                        context.getString(R.string.hour_with_arg, count)
                    }
                    period.endsWith(StringDecoder.decode(byteArrayOf(-43), byteArrayOf())) -> {
                        val count = period.substring(0, period.length - 1).toInt()
                        context.getString(R.string.day_with_arg, count)
                    }
                    else -> period
                }
            } catch (e: Exception) {
                ""
            }
        }
    }
}
