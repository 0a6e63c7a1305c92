/*
 * Immutable carrier: the first int and the trailing String go to the base constructor, while two
 * more ints and a long stay in final fields.
 */
package com.google.android.play.core.oblanex;

public final class WWWou1ec5WWWouc87u1ec5_2 extends androidx.datastore.preferences.protobuf.WWWWu7acWWWWu715u7ac_2 {
  public final int WWWȏWWWoನ̑;
  public final int WWWWͶWWWWᆑͶ;
  public final long WWWWϙWWWWეϙ;

  public WWWou1ec5WWWouc87u1ec5_2(int i, int i2, int i3, long j, String str) {
    super(i, str);

    this.WWWȏWWWoನ̑ = i2;
    this.WWWWͶWWWWᆑͶ = i3;
    this.WWWWϙWWWWეϙ = j;
  }
}
