// Stand-in for Firebase Sessions' internal ProcessDataManagerImpl (per-process session data): the static lazy-value
// bodies its Producer lambdas call; no Firebase Sessions here, so they yield nothing.
package com.google.firebase.sessions;

public class ProcessDataManagerImpl {
    /** A lazily computed process value; no Firebase Sessions here, so there is none. */
    public static Object WWWW̏WWWWβ̏(ProcessDataManagerImpl impl) {
        return null;
    }

    /** A lazily computed process value; no Firebase Sessions here, so there is none. */
    public static Object WWWWo̐WWWWoȄ̐(ProcessDataManagerImpl impl) {
        return null;
    }

    /** A lazily computed process value; no Firebase Sessions here, so there is none. */
    public static Object WWWȏWWWoನ̑(UuidGenerator generator) {
        return null;
    }
}
