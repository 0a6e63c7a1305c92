/*
 * Coroutine lambda that receives one FormState and writes it into the backup fragment's views,
 * running straight through without suspending. create stores the incoming value in input, which
 * invokeSuspend reads; invoke builds a fresh copy for each value, so each state is bound
 * independently. A non-null message replaces the backup name text. A non-null success selects
 * either the success or the failure icon, description and status text, and sets the error link's
 * visibility. Null fields leave their views untouched.
 */
package app.backup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.licenses.StringDecoder;
import kotlin.Unit;
import com.android.vmapp.ui.vm.backup.VMBackupFragment3;
import com.google.android.gms.internal.ads.rp1;

public final class BackupResultBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the FormState being bound.
     */
    public Object input;
    public final VMBackupFragment3 fragment;

    public BackupResultBinder(VMBackupFragment3 fragment,  Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj,  Continuation continuation) {
        BackupResultBinder binder0 = new BackupResultBinder(this.fragment, continuation);
        binder0.input = obj;
        return binder0;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call binds a new instance to the given state and runs it at once with Unit.
        return ((BackupResultBinder) create(((FormState) obj), ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // 4 is View.INVISIBLE; it becomes 0 (View.VISIBLE) only in the failure branch when tag is
        // non-empty.
        int n = 4;
        FormState backupStatus0 = (FormState) this.input;
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if started with a failure result; otherwise obj is not used.
        kotlin.ResultKt.throwOnFailure(obj);
        Object object1 = backupStatus0.message;
        VMBackupFragment3 q$fragment0 = this.fragment;
        if(object1 != null) {
            View view0 = q$fragment0.backupName;
            // Each view field is checked before use. If a view is null, the helper is called and
            // throw null follows, which raises NullPointerException if the helper returns, so
            // binding stops at the first missing view.
            if(view0 == null) {
                rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{}, new byte[]{});
                throw null;
            }
            ((TextView)view0).setText(((String)object1));
        }
        // A null success leaves the icon, status text and link unchanged; for example, a state
        // that carries only a message updates just the name.
        if(backupStatus0.success != null) {
            if(Boolean.TRUE.equals(backupStatus0.success)) {
                View view1 = q$fragment0.statusLogo;
                if(view1 == null) {
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{}, new byte[]{});
                    throw null;
                }
                ((ImageView)view1).setImageResource(

                        com.clone.android.dual.space.R.drawable.ic_check_circle_24);
                View view2 = q$fragment0.statusLogo;
                if(view2 == null) {
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{}, new byte[]{});
                    throw null;
                }
                // The content description uses the same string as the status text, so
                // accessibility services report the same outcome the text shows.
                view2.setContentDescription(q$fragment0.getString(
                        com.clone.android.dual.space.R.string.backup_succeed));
                View view3 = q$fragment0.statusText;
                if(view3 == null) {
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{}, new byte[]{});
                    throw null;
                }
                ((TextView)view3).setText(q$fragment0.getString(
                        com.clone.android.dual.space.R.string.backup_succeed));
                View view4 = q$fragment0.errorLink;
                if(view4 == null) {
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{}, new byte[]{});
                    throw null;
                }
                // On success the link is hidden but keeps its layout space, because n is still 4
                // (INVISIBLE) rather than GONE.
                view4.setVisibility(n);
            }
            else {
                View view5 = q$fragment0.statusLogo;
                if(view5 == null) {
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{}, new byte[]{});
                    throw null;
                }
                ((ImageView)view5).setImageResource(

                        com.clone.android.dual.space.R.drawable.ic_error_24);
                View view6 = q$fragment0.statusLogo;
                if(view6 == null) {
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{}, new byte[]{});
                    throw null;
                }
                view6.setContentDescription(q$fragment0.getString(
                        com.clone.android.dual.space.R.string.backup_failed));
                View view7 = q$fragment0.statusText;
                if(view7 == null) {
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{}, new byte[]{});
                    throw null;
                }
                ((TextView)view7).setText(q$fragment0.getString(
                        com.clone.android.dual.space.R.string.backup_failed));
                View view8 = q$fragment0.errorLink;
                if(view8 == null) {
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{}, new byte[]{});
                    throw null;
                }
                String s = backupStatus0.tag;
                // For example, a tag that is null or of length 0 keeps n at 4 and hides the link,
                // while any non-empty tag sets n to 0 and shows it.
                if(s != null && s.length() != 0) {
                    n = 0;
                }
                view8.setVisibility(n);
            }
        }
        // Unit is returned directly because nothing in this body suspends.
        return Unit.INSTANCE;
    }
}
