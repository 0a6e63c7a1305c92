/*
 * Holds a Personalization instance as a callback object; the shown code only stores it.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.Personalization;

public final class WWWou311WWWouca8u311_2 implements callbacks.Callback {
  public final Personalization WWWW̏WWWWβ̏;

  public WWWou311WWWouca8u311_2(Personalization personalization) {
    this.WWWW̏WWWWβ̏ = personalization;
  }
}
