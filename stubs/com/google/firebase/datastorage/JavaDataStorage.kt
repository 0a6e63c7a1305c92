// Stand-in for Firebase's JavaDataStorage (firebase-common): a named preferences DataStore; its file lies in the app's files.
package com.google.firebase.datastorage

import android.content.Context
import java.io.File

class JavaDataStorage(val name: String) {
    companion object {
        /** The DataStore file of [storage] (app.db.insert.TaskDispatcher kind 6). */
        @JvmStatic
        fun `WWWW̏WWWWβ̏`(storage: JavaDataStorage, context: Context): File =
            File(context.filesDir, "datastore/${storage.name}.preferences_pb")
    }
}
