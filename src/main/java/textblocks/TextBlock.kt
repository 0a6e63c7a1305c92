package textblocks

import androidx.sqlite.SQLiteConnection
import blocks.PointsBlock

/** A points DAO query with no parameter, run by Room on a connection: kind 2 reads the status records [sql] returns. */
class TextBlock(@JvmField val sql: String, @JvmField val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = connection.prepare(sql).use { PointsBlock.readStatusRecords(it) }
}
