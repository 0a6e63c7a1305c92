// Stand-in for a Play Core asset-pack internal (obfuscated WWWWu15e1…_2): one pack's download state; WWWWͶ is its status.
package com.google.android.play.core.oblanex;

public class WWWWu15e1WWWWu646u15e1_2 {
    public int WWWWͶWWWWᆑͶ;
}
