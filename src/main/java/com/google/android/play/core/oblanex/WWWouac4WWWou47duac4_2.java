/*
 * Contract that takes an int and a String and produces an int.
 */
package com.google.android.play.core.oblanex;

public interface WWWouac4WWWou47duac4_2 {
  int WWWWo̐WWWWoȄ̐(int i, String str);
}
