package eventstore

import android.database.Cursor
import android.util.Base64
import contexts.TransportContextInfo

/** Reads a query's rows; [kind] picks the shape. 27: transport contexts (id, backend name, priority, extras). */
class CursorFunction(@JvmField val kind: Int) {
    fun apply(cursor: Cursor): Any? = when (kind) {
        else -> ArrayList<TransportContextInfo>().apply {
            while (cursor.moveToNext()) {
                val extras = cursor.getString(3)?.let { Base64.decode(it, Base64.DEFAULT) }
                add(TransportContextInfo(cursor.getString(1), cursor.getInt(2), extras))
            }
        }
    }
}
