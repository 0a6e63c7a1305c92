/*
 * Base type for JSON adapters that read one value from a token reader and write one value to a
 * token writer.
 */
package com.google.gson;

import stream.JsonTokenReader;
import stream.JsonTokenWriter;

public abstract class WWWWud2eWWWWu102fud2e_2 {

  public abstract Object WWWWo̐WWWWoȄ̐(JsonTokenReader reader);

  public abstract void WWWȏWWWoನ̑(JsonTokenWriter writer, Object obj);

  public final WWoubf9WWoua20ubf9_2 WWWW̏WWWWβ̏() {
    // Returns an existing wrapper as is, so adapters are never wrapped twice.
    if (this instanceof WWoubf9WWoua20ubf9_2) {
      return (WWoubf9WWoua20ubf9_2)this;
    }
    return new WWoubf9WWoua20ubf9_2(this);
  }
}
