// Stand-in for a Measurement internal (obfuscated q1): the Gservices value cache. WWWWo̐ maps keys to values,
// WWWW̏ is set when the provider changed, WWWWҍ is the version token; the other maps cache typed values.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class q1 {
    public HashMap<String, String> WWWWo̐WWWWoȄ̐;
    public final AtomicBoolean WWWW̏WWWWβ̏ = new AtomicBoolean();
    public Object WWWWҍWWWWּҍ;
    public final HashMap<String, Boolean> WWWȏWWWoನ̑ = new HashMap<>();
    public final HashMap<String, Integer> WWWWͶWWWWᆑͶ = new HashMap<>();
    public final HashMap<String, Long> WWWWϙWWWWეϙ = new HashMap<>();
    public final HashMap<String, Float> WWoϫWWoӉϫ = new HashMap<>();
}
