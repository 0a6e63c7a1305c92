/*
 * Mutable bag of settings with defaults; ImmutableState copies every field from it once, at
 * construction.
 */
package app.instantapps.core;

import n6.JsonSerializable;

public final class MutableState {
	public boolean cacheEnabled = false;
	public int priority = 0;
	public boolean logging = false;
	public int maxSize = 1;
	public JsonSerializable loader;
	public boolean closed = false;
	public boolean reusable = false;
	public int size = 0;
	public int version = 1;
}
