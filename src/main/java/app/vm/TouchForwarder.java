/*
 * Mirrors one VM surface's touch onto every VM instance whose status is at least 7, the source
 * itself included at a scale of one. Coordinates are rescaled from the source display to each
 * target display and injected through that instance's InputService.
 */
package app.vm;

import com.android.vmcore.VMInstance;
import com.android.vmcore.VMManager;
import com.android.vmcore.VMResConfig;
import com.android.vmcore.hal.InputService;
import com.android.vmcore.ui.VMSurfaceView;

import java.util.List;

public class TouchForwarder implements VMSurfaceView.TouchEventHandler {
    /**
     * Shared scratch config reused for both display lookups, so width and height are copied out
     * before the second load overwrites them.
     */
    public final VMResConfig resConfig = new VMResConfig();

    @Override
    public final void handleTouch(VMInstance source, int i, int i2, long j, float f, float f2) {
        InputService inputService;
        for (VMInstance VMInstance : (List<VMInstance>) VMManager.getInstance().getInstances()) {
            if (VMInstance.status < 7) {
                continue;
            } else {
                VMResConfig resConfig2 = this.resConfig;
                source.loadDisplayConfig(resConfig2);
                int i3 = resConfig2.width;
                int i4 = resConfig2.height;
                VMInstance.loadDisplayConfig(resConfig2);
                int i5 = resConfig2.width;
                int i6 = resConfig2.height;
                // Scale the source coordinates to this instance's display size
                float f3 = (f * i5) / i3;
                // Example: y 960 on a 1920-high source lands at 640 on a 1280-high target; float
                // math turns a zero source size into Infinity or NaN.
                float f4 = (f2 * i6) / i4;
                InputService inputService2 = VMInstance.inputService;
                // The InputService is made on first use and cached on the instance for later
                // touches.
                if (inputService2 == null) {
                    InputService inputService3 = new InputService(VMInstance);
                    VMInstance.inputService = inputService3;
                    inputService = inputService3;
                } else {
                    inputService = inputService2;
                }
                inputService.injectTouch(i, i2, j, f3, f4);
            }
        }
    }
}
