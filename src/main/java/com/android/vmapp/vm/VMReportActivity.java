/*
 * Shows a report prompt over a transparent window with no open animation, and sets up diagnostics
 * for the current vmInstance. onCreate reads an immersive flag and a source string from the
 * launching intent and places a 1x1 GLSurfaceView driven by GlInfoRenderer. It then builds and
 * shows a confirm/cancel dialog whose button and cancel listeners all receive this activity.
 * vmReporter is created only after the dialog is shown, from the application, vmInstance and a
 * MultiTypeBridge holding this activity.
 */
package com.android.vmapp.vm;

import alert.AlertDialogBuilder;

import android.app.Dialog;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.bridge.MultiTypeBridge;

import com.android.vmapp.ui.base.BaseActivity;
import com.clone.android.dual.space.R;

import app.dialog3.DialogClickListener;

import stringfog.ByteArrayStringDecoder;

import app.vm.GlInfoRenderer;
import app.vm.LogCollectDialogListener;
import app.vm.ReportCancelListener;
import app.vm.VmDiagnostics;

public class VMReportActivity extends BaseActivity {
    public static final int NONE = 0;
    public static final int resultCode = 0, STATE_FLAGS = 0;

    /**
     * Lays content out under the system bars and hides both bars; the sticky immersive flag lets a
     * swipe show the bars briefly before they hide again.
     */
    private static final int DEFAULT_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    public VmDiagnostics vmReporter;

    public boolean immersive;
    public String reportSource;
    public AlertDialog dialogHolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The transparent background is set before super.onCreate so no opaque backdrop is drawn
        // behind the dialog; the zero transition below also removes the open animation.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);

        // With no vmInstance the activity closes before reading any extra or building any view.
        if (vmInstance == null) {
            finish();
            return;
        }

        // A missing extra yields false, so the dialog keeps the normal system bars.
        immersive = getIntent().getBooleanExtra(ByteArrayStringDecoder.decode(new byte[] {}, new byte[] {}), false);
        reportSource = getIntent().getStringExtra(ByteArrayStringDecoder.decode(new byte[] {}, new byte[] {}));

        // tiny 1x1 GL surface with its own renderer
        GLSurfaceView surface = new GLSurfaceView(this);
        // The 1x1 size keeps the surface practically invisible while still giving the renderer a
        // live GL surface.
        setContentView(surface, new ViewGroup.LayoutParams(1, 1));
        surface.setRenderer(new GlInfoRenderer());

        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(R.string.dialog_title_vm_report);
        builder.setMessage(R.string.dialog_msg_vm_report);
        builder.setPositiveButton(R.string.dialog_button_confirm, new LogCollectDialogListener(
                this, 0));
        builder.setNegativeButton(R.string.dialog_button_cancel, new DialogClickListener(6));
        ((androidx.appcompat.app.WWWWu4c8WWWWu940u4c8_2) builder.params).mOnCancelListener = new ReportCancelListener(this, 0);
        Dialog dlg = builder.create();
        dlg.show();
        // The flags go on the dialog's own decor view after show(), because the dialog draws in a
        // window separate from this activity's.
        if(immersive) {
            dlg.getWindow().getDecorView().setSystemUiVisibility(DEFAULT_FLAGS);
        }
        vmReporter = new VmDiagnostics(getApplication(), vmInstance, new MultiTypeBridge(27, this));
    }
}
