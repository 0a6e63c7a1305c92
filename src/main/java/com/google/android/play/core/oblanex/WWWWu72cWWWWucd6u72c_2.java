/*
 * Callback result handler: once the inherited y0 has processed both bundles, it turns the first
 * bundle into a result using the pack info, slice info and holder captured at construction, then
 * passes that result to a static consumer.
 */
package com.google.android.play.core.oblanex;

import android.os.Bundle;

import buffer.ByteBufferHolder;
import callback.Callback;

public final class WWWWu72cWWWWucd6u72c_2 extends WWWWu622WWWWu22bu622_2 {

  public final WWWWu14fdWWWWu3fcu14fd_2 WWີWWഫີ;
  public final WWWWu1d7fWWWWu774u1d7f_2 WWWWཀྵWWWWࠤཀྵ;
  public final ByteBufferHolder WWoၑWWoړၑ;

  public WWWWu72cWWWWucd6u72c_2(WWWou81fWWWou963u81f_2 purchaseTask, Callback f, WWWWu14fdWWWWu3fcu14fd_2 packInfo, WWWWu1d7fWWWWu774u1d7f_2 sliceInfo, ByteBufferHolder stateStore) {
    super(purchaseTask, f);

    this.WWີWWഫີ = packInfo;
    this.WWWWཀྵWWWWࠤཀྵ = sliceInfo;
    this.WWoၑWWoړၑ = stateStore;
  }

  @Override
  public final void y0(Bundle bundle, Bundle bundle2) {
    super.y0(bundle, bundle2);

    WWWWu1d7fWWWWu774u1d7f_2 sliceInfo = this.WWWWཀྵWWWWࠤཀྵ;
    ByteBufferHolder byteBufferHolder = this.WWoၑWWoړၑ;
    // The second bundle is not used here; only the first bundle feeds the static builder.
    WWWWu1057WWWWu969u1057_2 result = WWWWu376WWWWu1191u376_2.WWWW̏WWWWβ̏(
    bundle, this.WWີWWഫີ, sliceInfo, byteBufferHolder);

    WWWWWກWWWWWȝກ.WWWWͶWWWWᆑͶ(result);
  }
}
