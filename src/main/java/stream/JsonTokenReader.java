/*
 * Wraps a Gson JsonReader so callers read tokens without declaring IOException: each call forwards
 * to the reader and rethrows any IOException unchecked.
 */
package stream;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Gson's JsonReader as the adapters here call it: peek() gives the token's number (JsonToken ordinal + 1, so 9 is NULL). */
public final class JsonTokenReader {
    public final JsonReader reader;

    public JsonTokenReader(JsonReader reader) {
        this.reader = reader;
    }

    public int peek() {
        try {
            // Shifting the ordinal by one makes BEGIN_ARRAY 1, so the tokens are numbered 1 to 10
            // in JsonToken's order, and NULL comes out as 9.
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void nextNull() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public double nextDouble() {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skipValue() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
