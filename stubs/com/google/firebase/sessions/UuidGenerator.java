// Stand-in for Firebase Sessions' internal UuidGenerator (makes session ids); only the type is named here.
package com.google.firebase.sessions;

public interface UuidGenerator {
}
