package blocks

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.points.ScoreRecord
import app.points.StatusRecord
import persistence.PointsOpenDelegate

/**
 * The points DAOs' statements, run by Room on a connection (DBUtil.performSuspending), by kind:
 * 5 adds [second] (a ScoreRecord) to the score records; 6 adds [second] (a StatusRecord) to the status records;
 * 7 runs the query [first] with [second] bound to its one parameter and reads the status records it returns.
 */
class PointsBlock(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (SQLiteConnection) -> Any? {

    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        5 -> {
            val item = second as ScoreRecord
            connection.prepare(
                "INSERT INTO `${PointsOpenDelegate.SCORES}` (`name`,`category`,`rank`,`level`,`title`,`timestamp`,`extra`) " +
                    "VALUES (?,?,?,?,?,?,?)"
            ).use {
                it.bindText(1, item.name)
                it.bindText(2, item.category)
                it.bindLong(3, item.rank.toLong())
                it.bindLong(4, item.level.toLong())
                it.bindText(5, item.title)
                it.bindLong(6, item.timestamp)
                it.bindText(7, item.extra)
                it.step()
            }
            Unit
        }
        6 -> {
            val status = second as StatusRecord
            connection.prepare(
                "INSERT INTO `${PointsOpenDelegate.STATUS}` (`name`,`category`,`source`,`level`,`timestamp`) VALUES (?,?,?,?,?)"
            ).use {
                it.bindText(1, status.name)
                it.bindText(2, status.category)
                it.bindText(3, status.source)
                it.bindLong(4, status.level.toLong())
                it.bindLong(5, status.timestamp)
                it.step()
            }
            Unit
        }
        else -> connection.prepare(first as String).use {
            it.bindText(1, second as String)
            readStatusRecords(it)
        }
    }

    companion object {
        /** The rows of a status-record query, its columns found by name. */
        @JvmStatic
        fun readStatusRecords(statement: SQLiteStatement): List<StatusRecord> {
            val names = statement.getColumnNames()
            fun column(name: String) = names.indexOf(name).also { check(it >= 0) { "no column $name" } }
            val name = column("name")
            val category = column("category")
            val source = column("source")
            val level = column("level")
            val timestamp = column("timestamp")
            val rows = ArrayList<StatusRecord>()
            while (statement.step()) {
                rows.add(StatusRecord(statement.getText(name), statement.getText(category), statement.getText(source),
                    statement.getLong(level).toInt(), statement.getLong(timestamp)))
            }
            return rows
        }
    }
}
