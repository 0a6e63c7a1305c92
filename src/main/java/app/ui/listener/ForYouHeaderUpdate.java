/*
 * Pushes the latest AccountInfoState into the fragment's account header. A non-null state binds
 * the header with a ClickHandler carrying the fragment and that state, and a null state clears it
 * with bind(null, null). invoke builds a fresh instance holding the incoming state in result and
 * runs it at once, so each value gets its own instance. The body never suspends and always returns
 * Unit.
 */
package app.ui.listener;

import com.android.vmapp.billing.AccountInfoState;
import com.android.vmapp.ui.foryou.AccountHeaderView;
import com.android.vmapp.ui.foryou.YouFragment;
import com.google.android.gms.internal.ads.rp1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.licenses.StringDecoder;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
public final class ForYouHeaderUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;
    public final YouFragment fragment;

    public ForYouHeaderUpdate(YouFragment youFragment, kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches invoke's two arguments, the state and the continuation.
        super(2, continuation);
        this.fragment = youFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ForYouHeaderUpdate forYouHeaderUpdate = new ForYouHeaderUpdate(this.fragment, continuation);
        // The state is kept in result because invokeSuspend only receives Unit.
        forYouHeaderUpdate.result = obj;
        return forYouHeaderUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForYouHeaderUpdate) create((AccountInfoState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AccountInfoState accountInfoState = (AccountInfoState) this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        YouFragment youFragment = this.fragment;
        AccountHeaderView accountHeaderView = youFragment.accountHeader;
        // If the header is missing, the code ends in throw null, which raises NullPointerException
        // if the rp1 call returns normally; nothing is bound.
        if (accountHeaderView == null) {
            byte[] bArr = {101, -13, 15, 80, 119, 14, -60, 69, 64, -41, 13, 87, 125, 9, -4, 88, 109, -59};
            rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, bArr, new byte[]{8, -78, 108, 51, 24, 123, -86, 49});
            throw null;
        }
        if (accountInfoState != null) {
            if (accountHeaderView == null) {
                byte[] bArr2 = {77, -32, 111, 4, -76, 37, 96, -87, 104, -60, 109, 3, -66, 34, 88, -76, 69, -42};
                rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, bArr2, new byte[]{32, -95, 12, 103, -37, 80, 14, -35});
                throw null;
            }
            // A new ClickHandler is built for each state, so it captures this fragment and this
            // exact state object.
            accountHeaderView.bindAlert(accountInfoState, new ClickHandler(0, youFragment, accountInfoState));
        } else {
            if (accountHeaderView == null) {
                byte[] bArr3 = {-1, -41, 102, -17, 78, 2, 90, -38, -38, -13, 100, -24, 68, 5, 98, -57, -9, -31};
                rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, bArr3, new byte[]{-110, -106, 5, -116, 33, 119, 52, -82});
                throw null;
            }
            accountHeaderView.bindAlert(null, null);
        }
        return Unit.INSTANCE;
    }
}
