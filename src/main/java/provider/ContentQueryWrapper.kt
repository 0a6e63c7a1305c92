package provider

import android.database.Cursor
import android.net.Uri

/** Queries a content provider (the fonts provider) and closes its client. */
interface ContentQueryWrapper {
    fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor?
    fun close()
}
