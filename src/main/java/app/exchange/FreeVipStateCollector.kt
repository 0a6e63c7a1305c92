package app.exchange

import com.android.vmapp.ui.points.FreeVipActivity
import kotlin.coroutines.Continuation

// The Free-VIP screen's state collector under the name FreeVipLoadCoroutine uses: each state goes to BenefitStateCollector.
class FreeVipStateCollector(activity: FreeVipActivity, completion: Continuation<*>?) :
    Function2<BenefitViewModel.BenefitState, Continuation<Unit>, Any?> {
    private val collector = BenefitStateCollector(activity)

    override fun invoke(state: BenefitViewModel.BenefitState, completion: Continuation<Unit>): Any? {
        collector.collect(state)
        return Unit
    }
}
