/*
 * Room insertion adapter for PreferenceEntry rows. Room takes the query from createQuery and calls
 * bind once per entity, filling the two placeholders in order.
 */
package app.ads2

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

// Inserts Preference rows (kind 1), replacing a row with the same key.
class TelemetryDispatcher(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<PreferenceEntry>(database) {
  override fun createQuery(): String = "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"

  override fun bind(statement: SupportSQLiteStatement, entity: PreferenceEntry) {
    statement.bindString(1, entity.key)
    val value = entity.value
    // A null value binds SQL NULL, since bindLong needs a primitive.
    if (value == null) statement.bindNull(2) else statement.bindLong(2, value)
  }
}
