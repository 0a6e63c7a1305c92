/*
 * Shows a VM's screen in a SurfaceView centered in this FrameLayout, sized by the inner
 * SurfaceRenderer to the guest's resolution scaled to fit, which leaves bars on two sides.
 * onSizeChanged feeds the guest size from vm's VMResConfig to the renderer, so sizing needs vm set
 * when this view's size changes. Touches are turned from view pixels into guest pixels and go to
 * touchEventHandler if set, otherwise to vm.inputService.
 */
package com.android.vmcore.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.android.vmcore.VMInstance;
import com.android.vmcore.VMResConfig;
import com.android.vmcore.hal.InputService;

/** Shows a VM's screen, keeping the guest's aspect ratio, and forwards touches to its input service. */
public class VMSurfaceView extends FrameLayout {
    /**
     * Gets coordinates already scaled to guest pixels, with the masked action.
     */
    public interface TouchEventHandler {
        void handleTouch(VMInstance vm, int action, int pointerId, long time, float x, float y);
    }

    /**
     * Called with the surface's new size in view pixels each time resize gets both sizes positive,
     * even when the size didn't change.
     */
    public interface OnVMSurfaceSizeListener {
        void onSurfaceSizeChanged(int width, int height);
    }

    public final SurfaceView surfaceView;
    public final SurfaceRenderer surfaceRenderer = new SurfaceRenderer();
    public VMInstance vm;
    public boolean landscape;
    public boolean touchEnabled = true;
    public boolean scaling;
    public boolean payload;
    public int cornerRadius;
    public TouchEventHandler touchEventHandler;
    public OnVMSurfaceSizeListener sizeListener;

    public VMSurfaceView(Context context) {
        this(context, null);
    }

    public VMSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(surfaceRenderer);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public final void setVM(VMInstance vm) {
        this.vm = vm;
        payload = vm != null && vm.status >= 7;
        // requestLayout re-measures, but the surface is only resized from onSizeChanged, which
        // runs when this view's own size changes.
        requestLayout();
    }

    public final void setLandscape(boolean landscape) {
        this.landscape = landscape;
        requestLayout();
    }

    public final void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public final void setScaling(boolean scaling) {
        this.scaling = scaling;
    }

    public final int getCornerRadius() {
        return cornerRadius;
    }

    public final void setCornerRadius(int radius) {
        this.cornerRadius = radius;
        // Clipping is turned on only for a positive radius; the outline provider reads
        // cornerRadius at outline time.
        setClipToOutline(radius > 0);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
    }

    public final SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public final void setTouchEventHandler(TouchEventHandler handler) {
        this.touchEventHandler = handler;
    }

    public final void setOnVMSurfaceSizeListener(OnVMSurfaceSizeListener listener) {
        this.sizeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (vm != null) {
            VMResConfig res = vm.getResConfig();
            surfaceRenderer.resize(res.width, res.height);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are refused when touch is disabled, when there is no VM, or when status is below
        // 7, leaving FrameLayout's default handling.
        if (!touchEnabled || vm == null || vm.status < 7) return super.onTouchEvent(event);
        // For a move, getActionIndex is 0, so only the first pointer's moves are forwarded.
        int index = event.getActionIndex();
        VMResConfig res = vm.getResConfig();
        // Example: with the surface at left 60, width 960, and a guest width of 1080, a touch at x
        // 540 gives (540 - 60) * 1080 / 960 = 540. Math.max avoids division by zero before layout;
        // points in the bars aren't clamped.
        float x = (event.getX(index) - surfaceView.getLeft()) * res.width / Math.max(1, surfaceView.getWidth());
        float y = (event.getY(index) - surfaceView.getTop()) * res.height / Math.max(1, surfaceView.getHeight());
        int action = event.getActionMasked();
        int id = event.getPointerId(index);
        if (touchEventHandler != null) {
            touchEventHandler.handleTouch(vm, action, id, event.getEventTime(), x, y);
        } else {
            // Created on the first touch and stored on vm, so later touches reuse it.
            if (vm.inputService == null) vm.inputService = new InputService(vm);
            vm.inputService.injectTouch(action, id, event.getEventTime(), x, y);
        }
        return true;
    }

    /** Sizes the surface to the guest's aspect ratio inside this view and paints it until frames arrive. */
    public final class SurfaceRenderer implements SurfaceHolder.Callback {
        public int width;
        public int height;

        /**
         * Example: landscape, guest 1080x1920, view 960x800. Width becomes 1920 and height 1080,
         * scale is min(0.5, 0.74) = 0.5, and the surface is 960x540.
         */
        public final void resize(int w, int h) {
            if (w <= 0 || h <= 0) return;
            // Landscape puts the longer side in width whatever order the config gives; portrait
            // keeps the given order.
            width = landscape ? Math.max(w, h) : w;
            height = landscape ? Math.min(w, h) : h;
            int vw = getWidth(), vh = getHeight();
            // Before layout the view is 0 wide, so the guest size is stored but nothing is sized.
            if (vw <= 0 || vh <= 0) return;
            float scale = Math.min((float) vw / width, (float) vh / height);
            int sw = Math.round(width * scale), sh = Math.round(height * scale);
            LayoutParams lp = (LayoutParams) surfaceView.getLayoutParams();
            // setLayoutParams is called only when the size differs, since each call asks for
            // another layout pass.
            if (lp.width != sw || lp.height != sh) {
                lp.width = sw;
                lp.height = sh;
                surfaceView.setLayoutParams(lp);
            }
            if (sizeListener != null) sizeListener.onSurfaceSizeChanged(sw, sh);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) return;
            canvas.drawColor(Color.BLACK);
            holder.unlockCanvasAndPost(canvas);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    }
}
