// Stand-in for FirebaseUI's HelperActivityBase (relocated to com.android.ui.auth.ui): base of the sign-in flow's screens.
package com.android.ui.auth.ui;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.android.ui.auth.data.model.FlowParameters;

public abstract class HelperActivityBase extends AppCompatActivity implements flow.FlowHost {
    public static final String EXTRA_FLOW_PARAMS = "extra_flow_params";

    /** createBaseIntent: starts [target] with the flow's settings. */
    public static Intent WoოWo੍ო(Context context, Class<?> target, FlowParameters params) {
        return new Intent(context, target).putExtra(EXTRA_FLOW_PARAMS, params);
    }

    /** showProgress: the flow's screens show no progress view here. */
    public void cancel(int message) {}

    /** hideProgress. */
    public void dismiss() {}

    public void finishWithResult(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }
}
