// Stand-in for protobuf-lite's MessageLite under its obfuscated name.
package com.google.protobuf;

public interface WWu1a4fWWu27bu1a4f_2 extends MessageLite {
}
