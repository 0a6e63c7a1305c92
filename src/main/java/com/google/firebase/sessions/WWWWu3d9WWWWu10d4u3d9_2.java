/*
 * Defers a call on a ProcessDataManagerImpl until invoke() runs, choosing one of two static
 * methods by the kind code.
 */
package com.google.firebase.sessions;

import kotlin.jvm.functions.Function0;

public final class WWWWu3d9WWWWu10d4u3d9_2 implements Function0<Object> {

  public final ProcessDataManagerImpl WWWWWກWWWWWȝກ;

  // selects which body invoke() runs
  public final int WWWWoඤWWWWoెඤ;

  public WWWWu3d9WWWWu10d4u3d9_2(ProcessDataManagerImpl impl, int kind) {
    this.WWWWoඤWWWWoెඤ = kind;
    this.WWWWWກWWWWWȝກ = impl;
  }

  @Override
  public final Object invoke() {
    // Any nonzero kind takes the first branch; only 0 reaches the other.
    return WWWWoඤWWWWoెඤ != 0 ? ProcessDataManagerImpl.WWWW̏WWWWβ̏(WWWWWກWWWWWȝກ) : ProcessDataManagerImpl.WWWWo̐WWWWoȄ̐(WWWWWກWWWWWȝກ);
  }
}
