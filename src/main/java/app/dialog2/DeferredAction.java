/*
 * Wraps a deferred VM launch as a no-argument Kotlin function. The constructor captures the
 * activity, view, VM instance and flag, and invoke passes them to VmLauncher.launchInternal with
 * the last argument fixed to false, then returns Unit.
 */
package app.dialog2;

import android.app.Activity;
import android.view.View;

import com.android.vmcore.VMInstance;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
public final class DeferredAction implements Function0<Object> {
    public final Activity activity;
    public final VMInstance instance;
    public final boolean flag;
    public final View view;

    public DeferredAction(Activity activity, View view,  VMInstance vmInstance, boolean flag) {
        this.activity = activity;
        this.view = view;
        this.instance = vmInstance;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        VMInstance instance = this.instance;
        boolean flag = this.flag;
        VmLauncher.launchInternal(activity, view, instance, flag, false);
        return Unit.INSTANCE;
    }
}
