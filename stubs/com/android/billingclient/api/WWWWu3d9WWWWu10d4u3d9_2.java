// Stand-in for Play Billing's internal connection listener (obfuscated WWWWu3d9…_2): setup finished, disconnected.
package com.android.billingclient.api;

public interface WWWWu3d9WWWWu10d4u3d9_2 {
    void WWWW̏WWWWβ̏(WWWWu5adWWWWufa5u5ad_2 result);

    void WWoϫWWoӉϫ();
}
