/*
 * Provider that constructs a fresh ouac7u1108uac7_2 on every get call.
 */
package com.google.android.play.core.oblanex;

import internal.Provider;

public final class WWWWud2eWWWWu102fud2e_2 implements Provider {

  @Override
  public final Object get() {
    return new ouac7u1108uac7_2();
  }
}
