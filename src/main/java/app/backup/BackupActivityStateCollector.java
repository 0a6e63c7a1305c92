/*
 * Reacts to each FormState emitted for the backup screen by moving navigation to the matching
 * destination, showing or hiding the loading dialog, showing a one-off message, updating the
 * pause/resume button and closing the activity when asked. create stores the emitted state in
 * result, and invoke runs invokeSuspend once, straight away, so each emission is handled by a
 * fresh instance. The steps run in a fixed order against the activity's navController,
 * actionButton and view model. If navController or actionButton is null, handling ends in a throw
 * and none of the later steps run.
 */
package app.backup;

import android.widget.TextView;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.consent.Checks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dialog.AlertDialogBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.licenses.StringDecoder;
import app.strings.StringCipher;
import kotlin.Unit;
import com.android.vmapp.ui.vm.backup.VMBackupActivity;
import com.clone.android.dual.space.R;
import com.google.android.gms.internal.ads.rp1;

import kotlin.NoWhenBranchMatchedException;

/**
 * A two-argument coroutine step, with arity 2 passed to the base: the emitted FormState and a
 * continuation.
 */
public final class BackupActivityStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VMBackupActivity activity;
    /**
     * Holds the emitted state set by create; invokeSuspend casts it back to FormState, so any
     * other value fails the cast.
     */
    public Object result;

    public BackupActivityStateCollector(VMBackupActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per emission keeps one emission's result from leaking into the next.
        BackupActivityStateCollector collector = new BackupActivityStateCollector(activity, continuation);
        collector.result = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FormState and the second a Continuation; whatever
        // invokeSuspend returns is dropped and Unit is returned instead.
        BackupActivityStateCollector collector = (BackupActivityStateCollector) create((FormState) obj, (Continuation) obj2);
        Unit value = Unit.INSTANCE;
        collector.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FormState state = (FormState) result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        // The stage's ordinal picks the destination: 0 goes to action_start, 1 to action_working
        // and 2 to action_finish. Any other ordinal throws NoWhenBranchMatchedException, so a new
        // stage constant needs its own branch here.
        int ordinal = state.stage.ordinal();
        VMBackupActivity activity = this.activity;

        if (ordinal == 0) {
            NavController controller = activity.navController;
            // With no navController the branch calls the helper and then executes throw null,
            // which raises a NullPointerException, so the loading, message, button and finish
            // steps are skipped.
            if (controller == null) {
                byte[] encoded = {92, -59, 5, -99, -25, -19, -102, -6, 93, -56, 31, -69, -6};
                rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, encoded, new byte[]{50, -92, 115, -34, -120, -125, -18, -120});
                throw null;
            }
            NavBackStackEntry backStackEntry = controller.getCurrentBackStackEntry();
            // Navigates only when the top entry is not already the target, so repeated emissions
            // of the same stage don't push duplicates; an empty back stack gives a null entry and
            // always navigates. Example: ordinal 0 while action_start is on top changes nothing
            // here.
            if (backStackEntry == null || backStackEntry.getDestination().getId() != R.id.action_start) {
                // Any open dialog is dismissed before the destination changes.
                activity.dismissDialog();
                NavController controller2 = activity.navController;
                if (controller2 == null) {
                    byte[] encoded = {76, 42, 72, -108, 13, 35, 4, -38, 77, 39, 82, -78, 16};
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, encoded, new byte[]{34, 75, 62, -41, 98, 77, 112, -88});
                    throw null;
                }
                controller2.navigate(R.id.action_start, null, null);
            }
        } else if (ordinal == 1) {
            NavController controller = activity.navController;
            if (controller == null) {
                byte[] encoded = {-103, -98, 93, 6, -17, -38, 45, -123, -104, -109, 71, 32, -14};
                rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, encoded, new byte[]{-9, -1, 43, 69, -128, -76, 89, -9});
                throw null;
            }
            NavBackStackEntry backStackEntry = controller.getCurrentBackStackEntry();
            // Same rule as the start branch: for example, ordinal 1 with action_working already on
            // top does nothing.
            if (backStackEntry == null || backStackEntry.getDestination().getId() != R.id.action_working) {
                activity.dismissDialog();
                NavController controller2 = activity.navController;
                if (controller2 == null) {
                    byte[] encoded = {42, -62, 37, 53, 56, -51, 54, -126, 43, -49, 63, 19, 37};
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, encoded, new byte[]{68, -93, 83, 118, 87, -93, 66, -16});
                    throw null;
                }
                controller2.navigate(R.id.action_working, null, null);
            }
        } else if (ordinal == 2) {
            NavController controller = activity.navController;
            if (controller == null) {
                byte[] encoded = {-56, -15, 48, 6, 113, -42, 42, -97, -55, -4, 42, 32, 108};
                rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, encoded, new byte[]{-90, -112, 70, 69, 30, -72, 94, -19});
                throw null;
            }
            NavBackStackEntry backStackEntry = controller.getCurrentBackStackEntry();
            if (backStackEntry == null || backStackEntry.getDestination().getId() != R.id.action_finish) {
                activity.dismissDialog();
                NavController controller2 = activity.navController;
                if (controller2 == null) {
                    byte[] encoded = {-1, -37, -84, -77, 86, 25, -8, -95, -2, -42, -74, -107, 75};
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, encoded, new byte[]{-111, -70, -38, -16, 57, 119, -116, -45});
                    throw null;
                }
                controller2.navigate(R.id.action_finish, null, null);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Runs on every emission, so the loading dialog always follows the latest active flag.
        if (state.active) {
            activity.showLoadingDialog();
        } else {
            activity.dismissLoadingDialog();
        }

        String label = state.label;
        if (label != null) {
            // A zero-length label is skipped exactly like a null one.
            boolean notBlank = label.length() > 0;
            String toShow = notBlank ? label : null;
            if (toShow != null) {
                int dialogId = VMBackupActivity.STATE_NONE;
                Checks.check(toShow);
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                ((androidx.appcompat.app.WWWWu4c8WWWWu940u4c8_2) builder.params).WWoϫWWoӉϫ = toShow;
                // The positive button has no listener, so tapping it only closes the dialog.
                builder.setPositiveButton(R.string.dialog_button_got_it, null);
                androidx.appcompat.app.AlertDialog dialog = builder.create();

                byte[] encoded = {44, 29, 106, -40, 9, 105, -78, 25, 97, 65, 38};
                StringCipher.decode(encoded, new byte[]{79, 111, 15, -71, 125, 12, -102, 55});
                activity.showDialog(dialog);

                // Update the state atomically, retrying until no other writer interferes.
                BackupRestoreViewModel viewModel = activity.getViewModel();
                MutableStateFlow eventsState;
                FormState currentState;
                do {
                    // Each retry rereads the current value and builds the copy from it, so a
                    // change made by another writer between the read and compareAndSet is kept,
                    // not overwritten.
                    eventsState = viewModel.events;
                    currentState = (FormState) eventsState.getValue();
                } while (!eventsState.compareAndSet(currentState, FormState.copy(
                        currentState, null, false, null, false, null, null, null, null, null, null, 1007)));
            }
        }

        // A null paused leaves the button text as it is; true shows the resume text and false
        // shows the pause text.
        Boolean paused = state.paused;
        if (paused != null) {
            if (paused.booleanValue()) {
                TextView button = activity.actionButton;
                // A missing actionButton ends handling with throw null, the same way a missing
                // navController does, so finish is not reached.
                if (button == null) {
                    byte[] encoded = {82, 112, -20, -86, 122, 107, -98};
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, encoded, new byte[]{63, 50, -103, -34, 14, 4, -16, 12});
                    throw null;
                }
                button.setText(R.string.backup_resume);
            } else {
                TextView button = activity.actionButton;
                if (button == null) {
                    byte[] encoded = {61, -86, -21, 18, 107, -42, -30};
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, encoded, new byte[]{80, -24, -98, 102, 31, -71, -116, 64});
                    throw null;
                }
                button.setText(R.string.backup_pause);
            }
        }

        // Only a non-null true closes the activity; null and false do nothing.
        Boolean finish = state.finish;
        if (finish != null) {
            boolean shouldFinish = finish.booleanValue();
            if ((shouldFinish ? finish : null) != null) {
                activity.finish();
            }
        }

        // Every path that does not throw returns Unit; this step never returns the suspended
        // marker.
        return Unit.INSTANCE;
    }
}
