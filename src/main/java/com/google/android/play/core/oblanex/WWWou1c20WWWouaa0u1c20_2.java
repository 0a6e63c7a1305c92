/*
 * Immutable carrier: the first int and String go to the base constructor, while a second int, a
 * long and a second String stay in final fields.
 */
package com.google.android.play.core.oblanex;

public final class WWWou1c20WWWouaa0u1c20_2 extends androidx.datastore.preferences.protobuf.WWWWu7acWWWWu715u7ac_2 {
  public final int WWWȏWWWoನ̑;
  public final long WWWWͶWWWWᆑͶ;
  public final String WWWWϙWWWWეϙ;

  public WWWou1c20WWWouaa0u1c20_2(int i, String str, int i3, long j, String str2) {
    super(i, str);
    this.WWWȏWWWoನ̑ = i3;
    this.WWWWͶWWWWᆑͶ = j;
    this.WWWWϙWWWWეϙ = str2;
  }
}
