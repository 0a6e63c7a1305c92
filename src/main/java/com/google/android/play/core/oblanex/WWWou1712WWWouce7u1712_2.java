package com.google.android.play.core.oblanex;

/**
 * Single-method contract that returns an untyped value and takes no parameters.
 */
public interface WWWou1712WWWouce7u1712_2 {

  Object WWWWӈWWWWीӈ();
}
