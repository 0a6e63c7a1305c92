/*
 * Reacts to each FormState by marking exactly one of the fragment's two backup options as
 * selected. When fullBackupSelected is true, the full-backup view is selected and the data-backup
 * view deselected; otherwise it is the reverse. create stores the incoming state in the state
 * field, and invokeSuspend reads it back. The work never suspends, so invoke discards its result
 * and returns Unit.INSTANCE. Both views must already be set on the fragment, since a missing one
 * ends in an exception.
 */
package app.backup;

import android.view.View;

import com.android.vmapp.ui.vm.backup.VMBackupFragment1;
import com.google.android.gms.internal.ads.rp1;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import licenses.StringDecoder;
import kotlin.Unit;

public final class BackupFragmentVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VMBackupFragment1 fragment;

    public Object state;

    public BackupFragmentVisibilityUpdater(final VMBackupFragment1 fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object formState, final Object continuation) {
        // A new instance is made for each emitted state, so the state field of one object is never
        // reused between emissions.
        final BackupFragmentVisibilityUpdater backupFragmentVisibilityUpdater = (BackupFragmentVisibilityUpdater)create((FormState)formState, (Continuation)continuation);
        final Unit unit = Unit.INSTANCE;
        backupFragmentVisibilityUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object state, final Continuation continuation) {
        final BackupFragmentVisibilityUpdater backupFragmentVisibilityUpdater = new BackupFragmentVisibilityUpdater(this.fragment, continuation);
        backupFragmentVisibilityUpdater.state = state;
        return backupFragmentVisibilityUpdater;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final FormState formState = (FormState)this.state;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Each branch touches the views in a fixed order. With true, the full view is selected
        // before the data view is checked, so a null data view throws only after the full view has
        // already changed.
        if (formState.fullBackupSelected) {
            final View fullBackupView = this.fragment.fullBackupView;
            if (fullBackupView != null) {
                this.fragment.selectOption(fullBackupView);
                final View dataBackupView = this.fragment.dataBackupView;
                if (dataBackupView != null) {
                    this.fragment.deselectOption(dataBackupView);
                }
                else {
                    // rp1.WWWoࠟWWWoॣࠟ is called with an encoded name, and then throw null raises a
                    // NullPointerException in place of a normal return.
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{-101, 50, -42, -96, 88, -81, 26, 121, -99, 3, -57, -126, 80, -120, 12}, new byte[]{-10, 118, -73, -44, 57, -19, 123, 26});
                    throw null;
                }
            }
            else {
                rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{-47, 51, -80, -3, 1, 53, 89, -39, -41, 0, -75, -57, 4, 18, 79}, new byte[]{-68, 117, -59, -111, 109, 119, 56, -70});
                throw null;
            }
        }
        else {
            final View fullBackupView2 = this.fragment.fullBackupView;
            if (fullBackupView2 == null) {
                rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{-128, 24, 125, -44, 12, -38, 91, 21, -122, 43, 120, -18, 9, -3, 77}, new byte[]{-19, 94, 8, -72, 96, -104, 58, 118});
                throw null;
            }
            // Deselecting the full view first mirrors the other branch, so when both views exist
            // one pass always leaves exactly one of them selected.
            this.fragment.deselectOption(fullBackupView2);
            final View dataBackupView2 = this.fragment.dataBackupView;
            if (dataBackupView2 != null) {
                this.fragment.selectOption(dataBackupView2);
            }
            else {
                rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{-119, -114, 77, 72, -100, 45, 32, -8, -113, -65, 92, 106, -108, 10, 54}, new byte[]{-28, -54, 44, 60, -3, 111, 65, -101});
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
