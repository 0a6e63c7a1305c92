/*
 * Wraps another adapter so that a JSON null reads as null and a null value writes as JSON null
 * without reaching the delegate. All other input passes through unchanged.
 */
package com.google.gson;

import stream.JsonTokenReader;
import stream.JsonTokenWriter;

public final class WWoubf9WWoua20ubf9_2 extends WWWWud2eWWWWu102fud2e_2 {

  public final WWWWud2eWWWWu102fud2e_2 WWWW̏WWWWβ̏;

  public WWoubf9WWoua20ubf9_2(WWWWud2eWWWWu102fud2e_2 delegate) {
    this.WWWW̏WWWWβ̏ = delegate;
  }

  @Override
  public final Object WWWWo̐WWWWoȄ̐(JsonTokenReader in) {
    // 9: the next value is a null
    if (in.peek() == 9) {
      // The null token must be consumed before returning, or the reader would stay on it.
      in.nextNull();
      return null;
    }
    return WWWW̏WWWWβ̏.WWWWo̐WWWWoȄ̐(in);
  }

  @Override
  public final void WWWȏWWWoನ̑(JsonTokenWriter out, Object value) {
    if (value == null) {
      out.nullValue();
    } else {
      WWWW̏WWWWβ̏.WWWȏWWWoನ̑(out, value);
    }
  }

  @Override
  public final String toString() {
    return "NullSafeTypeAdapter[" + WWWW̏WWWWβ̏ + "]";
  }
}
