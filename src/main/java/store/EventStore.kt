package store

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import eventstore.CursorFunction

/** The SQLite store of pending analytics transport events (datatransport's SQLiteEventStore). */
class EventStore(private val helper: SQLiteOpenHelper) {
    fun getDatabase(): SQLiteDatabase = helper.writableDatabase

    companion object {
        /** Applies [function] to [cursor] and closes it. */
        @JvmStatic
        fun readCursor(cursor: Cursor, function: CursorFunction): Any? = cursor.use { function.apply(it) }
    }
}
