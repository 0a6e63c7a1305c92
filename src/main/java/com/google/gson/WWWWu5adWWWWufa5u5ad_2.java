/*
 * Packs three JSON type adapters into one class, chosen by the kind code. Kind 0 reads and writes
 * double values, kind 1 reads and writes float values, and any other kind discards whatever it
 * reads and always writes null. Reads return a boxed value, or null for a JSON null, and writes
 * emit null for a null input.
 */
package com.google.gson;

import stream.JsonTokenReader;
import stream.JsonTokenWriter;

public final class WWWWu5adWWWWufa5u5ad_2 extends WWWWud2eWWWWu102fud2e_2 {

  // 0: double adapter, 1: float adapter, otherwise skips values and writes null
  public final int WWWW̏WWWWβ̏;

  public WWWWu5adWWWWufa5u5ad_2(int kind) {
    this.WWWW̏WWWWβ̏ = kind;
  }

  @Override
  public final Object WWWWo̐WWWWoȄ̐(JsonTokenReader in) {
    switch (WWWW̏WWWWβ̏) {
      case 0:
        Double d = null;
        // 9: the next value is a null
        if (in.peek() == 9) {
          in.nextNull();
        } else {
          d = Double.valueOf(in.nextDouble());
        }
        return d;

      case 1:
        Float f = null;
        if (in.peek() == 9) {
          in.nextNull();
        } else {
          // The token is read as a double and then narrowed, so values beyond float range become
          // infinity.
          f = (float) in.nextDouble();
        }
        return f;

      default:
        in.skipValue();
        return null;
    }
  }

  @Override
  public final void WWWȏWWWoನ̑(JsonTokenWriter out, Object value) {
    switch (WWWW̏WWWWβ̏) {
      case 0:
        {
          Number num = (Number) value;
          if (num == null) {
            out.nullValue();
          } else {
            double doubleValue = num.doubleValue();
            WWu64eWWuf7bu64e_2.WWWW̏WWWWβ̏(doubleValue);
            out.value(doubleValue);
          }
          break;
        }

      case 1:
        {
          Number num = (Number) value;
          if (num == null) {
            out.nullValue();
          } else {
            float floatValue = num.floatValue();
            WWu64eWWuf7bu64e_2.WWWW̏WWWWβ̏(floatValue);
            // A non-Float number, e.g. Integer 3, is replaced by Float 3.0, so the writer gets the
            // narrowed value.
            if (!(num instanceof Float)) {
              num = Float.valueOf(floatValue);
            }
            out.value(num);
          }
          break;
        }

      default:
        out.nullValue();
        break;
    }
  }

  @Override
  public String toString() {
    switch (WWWW̏WWWWβ̏) {
      // Only kind 2 has its own name; other kinds use the inherited description.
      case 2:
        return "AnonymousOrNonStaticLocalClassAdapter";
      default:
        return super.toString();
    }
  }
}
