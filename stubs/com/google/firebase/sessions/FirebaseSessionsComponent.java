// Stand-in for Firebase Sessions' internal FirebaseSessionsComponent: the MainModule companion's context-based
// factories its Producer lambdas call; no Firebase Sessions here, so they yield nothing.
package com.google.firebase.sessions;

public interface FirebaseSessionsComponent {
    class MainModule {
        public static final class Companion {
            /** A data store built for the context; no Firebase Sessions here, so there is none. */
            public static Object WWWWo̐WWWWoȄ̐(android.content.Context context) {
                return null;
            }

            /** A data store built for the context; no Firebase Sessions here, so there is none. */
            public static Object WWWWͶWWWWᆑͶ(android.content.Context context) {
                return null;
            }
        }
    }
}
