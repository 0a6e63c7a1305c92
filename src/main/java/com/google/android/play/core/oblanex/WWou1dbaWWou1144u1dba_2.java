/*
 * Immutable event carrier: the first int and String go to the base constructor, while the
 * remaining file and slice details and an open input stream are held in final fields.
 */
package com.google.android.play.core.oblanex;

import android.os.ParcelFileDescriptor;

public final class WWou1dbaWWou1144u1dba_2 extends androidx.datastore.preferences.protobuf.WWWWu7acWWWWu715u7ac_2 {
  public final int WWWȏWWWoನ̑;
  public final long WWWWͶWWWWᆑͶ;
  public final int WWWWϙWWWWეϙ;
  public final long WWoϫWWoӉϫ;
  public final int WWWWҍWWWWּҍ;
  public final String WWWWӈWWWWीӈ;
  public final long WWWoԻWWWoͷԻ;
  public final ParcelFileDescriptor.AutoCloseInputStream WWWW֭WWWWྥ֭;

  /**
   * The stream is stored as given, and nothing here reads from it or closes it.
   */
  public WWou1dbaWWou1144u1dba_2(int i, String str, int fileIndex, long fileOffset, int sliceIndex, long remainingBytes, int extractionStatus, String filePath, long fileSize, ParcelFileDescriptor.AutoCloseInputStream ins) {
    super(i, str);
    this.WWWȏWWWoನ̑ = fileIndex;
    this.WWWWͶWWWWᆑͶ = fileOffset;
    this.WWWWϙWWWWეϙ = sliceIndex;
    this.WWoϫWWoӉϫ = remainingBytes;
    this.WWWWҍWWWWּҍ = extractionStatus;
    this.WWWWӈWWWWीӈ = filePath;
    this.WWWoԻWWWoͷԻ = fileSize;
    this.WWWW֭WWWWྥ֭ = ins;
  }
}
