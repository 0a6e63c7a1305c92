// WWou9b9WWou217u9b9_2: protobuf CodedOutputStream as the writer sees it (its writer wrapper and writeTag), over the real relocated CodedOutputStream.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** A coded output stream with the writer that wraps it. */
public class WWou9b9WWou217u9b9_2 {
    /** The writer that wraps this stream (set by the writer's constructor). */
    public Object WWWW̏WWWWβ̏;

    private final CodedOutputStream out;

    public WWou9b9WWou217u9b9_2(CodedOutputStream out) {
        this.out = out;
    }

    /** writeTag: writes the tag of {@code fieldNumber} with {@code wireType}. */
    public void WWWWWກWWWWWȝກ(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
    }
}
