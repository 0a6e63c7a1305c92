// Stand-in for Play Billing's shaded protobuf MessageInfo (q_2).
package com.google.android.gms.internal.play_billing;

public interface q_2 {
}
