// Stand-in for a Measurement internal (obfuscated x1_2): a Gservices lookup's holder; WWWW̏ is its context.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public class x1_2 {
    public Context WWWW̏WWWWβ̏;
}
