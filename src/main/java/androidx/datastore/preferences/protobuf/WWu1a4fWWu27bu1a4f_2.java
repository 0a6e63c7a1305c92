// WWu1a4fWWu27bu1a4f_2: protobuf Schema as the writer uses it (writeTo(message, writer)).
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** Writes a message's fields through a writer. */
public interface WWu1a4fWWu27bu1a4f_2 {
    /** writeTo: writes {@code message} to {@code writer}. */
    void WWWWϙWWWWეϙ(Object message, Object writer) throws IOException;
}
