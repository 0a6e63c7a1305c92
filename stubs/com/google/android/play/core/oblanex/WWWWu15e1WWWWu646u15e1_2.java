// Stand-in for a Play Core asset-pack internal (obfuscated WWWWu15e1…_2): one pack's download state: WWWW̏ is the pack name, WWWWͶ its status.
package com.google.android.play.core.oblanex;

public class WWWWu15e1WWWWu646u15e1_2 {
    public String WWWW̏WWWWβ̏;
    public int WWWWͶWWWWᆑͶ;
}
