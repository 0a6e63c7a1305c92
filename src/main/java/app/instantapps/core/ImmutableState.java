/*
 * Frozen snapshot of a MutableState, copied field by field. Later edits to the source MutableState
 * do not show here, but the loader field holds the same object reference, not a copy.
 */
package app.instantapps.core;

import n6.JsonSerializable;

public final class ImmutableState {
	public final boolean cacheEnabled;
	public final int priority;
	public final boolean logging;
	public final int maxSize;
	public final JsonSerializable loader;
	public final boolean closed;
	public final boolean reusable;
	public final int size;
	public final int version;

	/**
	 * A null argument throws NullPointerException on the first field read.
	 */
	public ImmutableState(MutableState mutable) {
		cacheEnabled = mutable.cacheEnabled;
		priority = mutable.priority;
		logging = mutable.logging;
		maxSize = mutable.maxSize;
		loader = mutable.loader;
		closed = mutable.closed;
		reusable = mutable.reusable;
		size = mutable.size;
		version = mutable.version;
	}
}
