package carriers

import app.flags.FlagViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The carrier list's search state under the names its search box's listener uses: the screen's FlagViewModel, the
// carrier text it filters by and the job loading the list.
typealias CarrierSearchModel = FlagViewModel

var CarrierSearchModel.query: String
    get() = currentCarrier
    set(value) {
        currentCarrier = value
    }

var CarrierSearchModel.searchJob: Job?
    get() = loadJob
    set(value) {
        if (value != null) loadJob = value
    }

/** Reloads the carrier list of the chosen country (none before one is picked) filtered by [text]. */
class SearchBlock(
    @JvmField val model: CarrierSearchModel,
    @JvmField val text: String,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        val country = runCatching { model.currentCountry }.getOrNull()
        model.loadFlags(country, text)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion)
}
