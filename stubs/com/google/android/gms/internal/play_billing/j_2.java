// Stand-in for Play Billing's shaded protobuf MessageInfoFactory (j_2): isSupported / messageInfoFor.
package com.google.android.gms.internal.play_billing;

public interface j_2 {
    boolean WWWWͶWWWWᆑͶ(Class messageType);

    q_2 WWWWo̐WWWWoȄ̐(Class messageType);
}
