/*
 * Takes a ConfigValue pair of results, with MyCoins in the first and a list of GoodsItemModel in
 * the second, and writes both into the view model's repository state. Each write is a
 * compare-and-set loop that copies the current BenefitState with some fields replaced. The loop
 * retries until no other write has changed the state between the read and the set. A result
 * holding an ErrorHolder counts as missing. The block runs straight through and never suspends.
 */
package app.exchange;

import app.result.ResultWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.text.EncodedStrings;
import com.android.vmapp.points.GoodsItemModel;
import com.android.vmapp.points.MyCoins;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GoodsListLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final BenefitViewModel $viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        GoodsListLoadCoroutine coroutine = new GoodsListLoadCoroutine(this.$viewModel, continuation);
        // The ConfigValue argument is stored in L$0 because invokeSuspend only receives
        // Unit.INSTANCE and reads its input from this field.
        coroutine.L$0 = object;
        return coroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((GoodsListLoadCoroutine) create((app.core.ConfigValue) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        app.core.ConfigValue configValue = (app.core.ConfigValue) this.L$0;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        BenefitViewModel benefitViewModel = this.$viewModel;
        MutableStateFlow pointsRepository;
        Object value;
        MyCoins myCoins;
        // Each pass rereads the state before building the copy. Missing coins, whether from an
        // ErrorHolder or a null result, are written as 0.
        do {
            pointsRepository = benefitViewModel.repository;
            value = pointsRepository.getValue();
            Object obj = ((ResultWrapper) configValue.first).value;
            if (app.result.ResultWrapper.isFailure(obj)) {
                obj = null;
            }
            myCoins = (MyCoins) obj;
        } while (!pointsRepository.compareAndSet(value, BenefitViewModel.BenefitState.copy((BenefitViewModel.BenefitState) value, false, false, myCoins != null ? myCoins.getTotalCoins() : 0, null, null, null, false, null, 251)));
        Object goodsResult = ((ResultWrapper) configValue.second).value;
        // When the goods result is an ErrorHolder, list is null and the item write below is
        // skipped, so the previous items stay in the state.
        List list = (List) (!app.result.ResultWrapper.isFailure(goodsResult) ? goodsResult : null);
        if (list != null) {
            List items = new ArrayList(app.collections.CollectionUtils.sizeOrDefault(list, 10));
            for (GoodsItemModel goodsItemModel : (Iterable<GoodsItemModel>) list) {
                // The name and the description are each resolved through resolveResourceText and
                // then formatted with a single argument taken from resolveFormatArg for the same
                // item.
                String str = String.format(BenefitViewModel.resolveResourceText(benefitViewModel, goodsItemModel.getName()), Arrays.copyOf(new Object[]{BenefitViewModel.resolveFormatArg(benefitViewModel, goodsItemModel)}, 1));
                byte[] encoded = new byte[]{86, 33, -111, -24, -60, 122, 52, 6, 30, 96, -54};
                byte[] key = new byte[]{48, 78, -29, -123, -91, 14, 28, 40};
                EncodedStrings.decode(encoded, key);
                String desc = String.format(BenefitViewModel.resolveResourceText(benefitViewModel, goodsItemModel.getDesc()), Arrays.copyOf(new Object[]{BenefitViewModel.resolveFormatArg(benefitViewModel, goodsItemModel)}, 1));
                EncodedStrings.decode(new byte[]{-64, -35, 92, 66, -99, -46, 102, -127, -120, -100, 7}, new byte[]{-90, -78, 46, 47, -4, -90, 78, -81});
                items.add(new PurchaseItem(str, desc, goodsItemModel.getCoins(), goodsItemModel));
            }
            // An item starts checked only when the list has exactly one item. With several items
            // none is checked, and an empty goods list yields an empty items list.
            if (items.size() == 1) {
                ((PurchaseItem) items.get(0)).setChecked(true);
            }
            Object current;
            // This second loop replaces the items in whatever state is current at that moment, so
            // the coin update above is kept.
            while (!pointsRepository.compareAndSet(current = pointsRepository.getValue(), BenefitViewModel.BenefitState.copy((BenefitViewModel.BenefitState) current, false, false, 0, null, null, items, false, null, 221))) {
            }
        }
        return Unit.INSTANCE;
    }

    public GoodsListLoadCoroutine(BenefitViewModel benefitViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = benefitViewModel;
    }
}
