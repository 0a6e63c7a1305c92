/*
 * Runnable that either queues a new call on the VM's phone service and notifies its listener, or
 * forwards text to the event manager; kind 0 takes the text as the call's number, and any other
 * kind takes it as the event payload.
 */
package com.android.vmcore;

import com.android.vmcore.bridge.VMEventManager;
import com.android.vmcore.hal.PhoneService;
import com.android.vmcore.hal.phone.CallPdu;

import strings.StringDecoder;

/** 虚拟机电话任务 */
public final class VmPhoneTask implements Runnable {
    public final VMInstance instance;
    public final int kind;
    public final String text;

    /**
     * The type argument is stored as kind.
     */
    public VmPhoneTask(VMInstance instance, String text, int type) {
        this.kind     = type;
        this.instance = instance;
        this.text  = text;
    }

    @Override
    public final void run() {
        String text = this.text;
        switch (kind) {
            case 0:
                // Unlike the default branch, this one has no null check on the service or the
                // manager.
                final PhoneService pService = instance.halManager.getPhoneService();
                CallPdu  call = new CallPdu();
                // The id follows list size, so with two pending calls the new one gets 3.
                call.id       = pService.pendingCalls.size() + 1;
                call.direction  = 1;
                call.state      = 4;
                call.number     = text;
                call.name       = "";
                call.callType   = 4;
                // The call is queued before the listener is notified.
                pService.pendingCalls.add(call);
                pService.listener.PhoneUnsolicited(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                final VMEventManager manager = instance.eventManager;
                if (manager != null) manager.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
                break;
        }
    }
}
