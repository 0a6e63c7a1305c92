package com.android.vmcore;

import com.android.vmcore.hal.PhoneService;

import strings.StringDecoder;

/** Delivers a text message from a number to the VM's modem, as a new-message report; kind 1 is the only kind sent. */
public final class SmsTask implements Runnable {
    public final VMInstance instance;
    public final String number;
    public final String content;
    public final int kind;

    public SmsTask(VMInstance instance, String number, String content, int kind) {
        this.instance = instance;
        this.number = number;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (instance.halManager == null) return;
        PhoneService phone = instance.halManager.getPhoneService();
        if (phone == null || phone.listener == null) return;
        // the new-message report's text is hidden, as VmPhoneTask's call report is
        phone.listener.PhoneUnsolicited(StringDecoder.decode(new byte[]{}, new byte[]{}) + number + StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
    }
}
