package com.android.vmcore.hal;

import com.android.vmcore.hal.phone.CallPdu;
import com.android.vmcore.natives.VMNative;

import java.util.ArrayList;
import java.util.List;

/** The VM's modem: calls waiting to be seen by the guest and the unsolicited-message channel to its radio layer. */
public class PhoneService {
    public final HALManager halManager;
    public final List<CallPdu> pendingCalls = new ArrayList<>();
    public UnsolicitedListener listener;

    public interface UnsolicitedListener {
        void PhoneUnsolicited(String message);
    }

    public PhoneService(HALManager halManager) {
        this.halManager = halManager;
        this.listener = message -> VMNative.sendHALData(halManager.vmInstance.config.id, "ril", message);
    }
}
