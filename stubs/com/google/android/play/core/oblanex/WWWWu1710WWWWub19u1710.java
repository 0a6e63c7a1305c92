// Stand-in for a Play Core asset-pack internal (obfuscated WWWWu1710…): a download session (id, pack state).
package com.google.android.play.core.oblanex;

public class WWWWu1710WWWWub19u1710 {
    public int WWWW̏WWWWβ̏;
    public final WWWWu15e1WWWWu646u15e1_2 WWWȏWWWoನ̑ = new WWWWu15e1WWWWu646u15e1_2();
}
