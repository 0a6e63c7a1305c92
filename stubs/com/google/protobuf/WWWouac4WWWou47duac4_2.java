// Stand-in for protobuf-lite's CodedOutputStream as its writer sees it (the wrapping writer and writeTag), over the real stream.
package com.google.protobuf;

import java.io.IOException;
import java.io.UncheckedIOException;

public class WWWouac4WWWou47duac4_2 {
    /** The writer that wraps this stream (set by the writer's constructor). */
    public Object WWWW̏WWWWβ̏;

    private final CodedOutputStream out;

    public WWWouac4WWWou47duac4_2(CodedOutputStream out) { this.out = out; }

    /** writeTag: writes the tag of fieldNumber with wireType. */
    public void WWWWമWWWWုമ(int fieldNumber, int wireType) {
        try {
            out.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
