package com.android.vmcore.hal.phone;

/** One call as the guest's radio layer lists it (CLCC): index, direction (1 incoming), state (4 incoming), number. */
public class CallPdu {
    public int id;
    public int direction;
    public int state;
    public String number;
    public String name;
    public int callType;
}
