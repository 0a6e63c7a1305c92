// Stand-in for protobuf-lite's Schema as the writer uses it (writeTo(message, writer)).
package com.google.protobuf;

public interface WWWou1ec5WWWouc87u1ec5_2 {
    void WWWWӈWWWWीӈ(Object message, Object writer);
}
