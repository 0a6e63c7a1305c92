/*
 * Adapts a one-argument Kotlin callback to a VM launch. invoke unboxes its argument as a Boolean
 * and passes it as the last argument of VmLauncher.launchInternal, together with the captured
 * activity, view, VM instance and flag.
 */
package app.dialog2;

import android.app.Activity;
import android.view.View;

import com.android.vmcore.VMInstance;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
public final class ToggleAction implements Function1<Object, Object> {
    public final Activity activity;
    public final VMInstance instance;
    public final boolean flag;
    public final View view;

    public ToggleAction(Activity activity, View view, VMInstance vmInstance, boolean flag) {
        this.activity = activity;
        this.view = view;
        this.instance = vmInstance;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object toggleState) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        boolean enabled = ((Boolean) toggleState).booleanValue();
        Activity activity = this.activity;
        VMInstance instance = this.instance;
        boolean flag = this.flag;
        VmLauncher.launchInternal(activity, view, instance, flag, enabled);
        return Unit.INSTANCE;
    }
}
