/*
 * Shares one static set backed by a WeakHashMap, so its members can be garbage collected once
 * nothing else refers to them.
 */
package app.client.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class WeakSetHolder {
    public static final Set instances = Collections.newSetFromMap(new WeakHashMap());
}
