/*
 * Wraps a Gson JsonWriter so callers write null and numeric values without declaring IOException;
 * each method rethrows IOException unchecked and returns this, so calls chain.
 */
package stream;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Gson's JsonWriter as the adapters here call it. */
public final class JsonTokenWriter {
    public final JsonWriter writer;

    public JsonTokenWriter(JsonWriter writer) {
        this.writer = writer;
    }

    public JsonTokenWriter nullValue() {
        try {
            writer.nullValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public JsonTokenWriter value(double value) {
        try {
            // Gson rejects NaN and infinite values here with an IllegalArgumentException unless
            // the writer is lenient, and that exception passes through unwrapped.
            writer.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public JsonTokenWriter value(Number value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }
}
