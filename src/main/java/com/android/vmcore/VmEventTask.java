/*
 * Runnable that either sends an event to a VM's event manager or resizes a surface's renderer,
 * chosen by kind; target must be a VMInstance for kind 0 and a VMSurfaceView for any other kind.
 */
package com.android.vmcore;

import com.android.vmcore.bridge.VMEventManager;
import com.android.vmcore.ui.VMSurfaceView;

import strings.StringDecoder;

// 虚拟机事件任务
public final class VmEventTask implements Runnable {
    public final Object target;
    public final int first;
    public final int second;
    public final int kind;

    /**
     * Parameters shift and mask are stored as first and second; their use depends on kind.
     */
    public VmEventTask(Object target, int shift, int mask, int kind) {
        this.kind   = kind;
        this.target = target;
        this.first  = shift;
        this.second = mask;
    }

    @Override
    public final void run() {
        // Target is cast according to kind, so a mismatched pair throws ClassCastException.
        switch (kind) {
            // 发送虚拟机事件
            case 0:
                final VMEventManager manager = ((VMInstance) target).eventManager;
                // The payload joins both ints with a space, e.g. 3 and 7 give "3 7"; nothing is
                // sent without a manager.
                if (manager != null) manager.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), first + " " + second);
                break;
            // 调整视频渲染器
            default:
                ((VMSurfaceView) target).surfaceRenderer.resize(first, second);
                // Here first and second are passed as the two resize arguments.
                break;
        }
    }
}
