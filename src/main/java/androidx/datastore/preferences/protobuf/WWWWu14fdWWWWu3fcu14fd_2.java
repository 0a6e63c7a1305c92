// WWWWu14fdWWWWu3fcu14fd_2: protobuf MessageLite under its obfuscated name.
package androidx.datastore.preferences.protobuf;

/** A protobuf message. */
public interface WWWWu14fdWWWWu3fcu14fd_2 extends MessageLite {
}
