/*
 * Dependency holder whose constructor only stores its eight collaborators in final fields, with no
 * behavior of its own. Three of the collaborators arrive as wrapped providers and are kept as
 * providers rather than as resolved instances.
 */
package com.google.android.play.core.oblanex;

import internal.Logger;
import internal.WrappedProvider;

public final class WWWu13dbWWWudeeu13db_2 {
  /**
   * Static, so every instance shares one logger with this tag.
   */
  public static final Logger WWWoԻWWWoͷԻ = new Logger("ExtractionWorkScheduler", 0);

  public final WrappedProvider WWoϫWWoӉϫ;
  public final WWWWu188eWWWWu101au188e_2 WWWW̏WWWWβ̏;
  public final WWWWu14fdWWWWu3fcu14fd_2 WWWWo̐WWWWoȄ̐;
  public final WWWWu1d7fWWWWu774u1d7f_2 WWWȏWWWoನ̑;
  public final WWWWou11a3WWWWou3ffu11a3_2 WWWWͶWWWWᆑͶ;
  public final WrappedProvider WWWWҍWWWWּҍ;
  public final ouac7u1108uac7_2 WWWWϙWWWWეϙ;
  public final WrappedProvider WWWWӈWWWWीӈ;

  public WWWu13dbWWWudeeu13db_2(
      WWWWu188eWWWWu101au188e_2 storage,
      WWWWu14fdWWWWu3fcu14fd_2 packInfo,
      WWWWu1d7fWWWWu774u1d7f_2 sliceInfo,
      WWWWou11a3WWWWou3ffu11a3_2 assetPackStates,
      WrappedProvider firstProvider,
      WrappedProvider secondProvider,
      ouac7u1108uac7_2 worker,
      WrappedProvider thirdProvider) {
    // Fields are assigned in a different order from the parameters; firstProvider lands in the
    // first declared provider field.
    this.WWoϫWWoӉϫ = firstProvider;
    this.WWWW̏WWWWβ̏ = storage;
    this.WWWWo̐WWWWoȄ̐ = packInfo;
    this.WWWȏWWWoನ̑ = sliceInfo;
    this.WWWWͶWWWWᆑͶ = assetPackStates;
    this.WWWWҍWWWWּҍ = secondProvider;
    this.WWWWϙWWWWეϙ = worker;
    this.WWWWӈWWWWीӈ = thirdProvider;
  }
}
