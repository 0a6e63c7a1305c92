/*
 * Runs a single-step block that opens an editor on Settings2.preferences and passes it to a
 * helper, together with StringDecoder.INSTANCE, an encoded byte pair and the value true. It never
 * returns the suspended marker. create ignores its first argument and always builds a new instance
 * with arity 2.
 */
package app.exchange;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.SharedPreferences;

import app.licenses.StringDecoder;
import app.prefs.Settings2;

public final class PreferenceWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new PreferenceWriteCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PreferenceWriteCoroutine) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        // A new editor is taken on every run. The block itself neither commits nor applies it; the
        // editor is only passed to the helper.
        SharedPreferences.Editor editor = Settings2.preferences.edit();
        androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.WWWWॾWWWWȏॾ(StringDecoder.INSTANCE, new byte[]{82, -113, 25, -77, -113, -111, -36, 76, 122, -119, 24, -71, -125, -85, -30, 76, 76, -99, 29, -68, -122, -73, -40, 76}, new byte[]{37, -18, 109, -48, -25, -50, -67, 40}, editor, true);
        return kotlin.Unit.INSTANCE;
    }

    public PreferenceWriteCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
