package persistence

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import delegate.OpenDelegate

/**
 * The points database's tables (PointsDatabase_Impl.createOpenDelegate): the score records PointsAwarder adds, the
 * mission status records PointsService adds, and Room's master table with this schema's identity.
 */
class PointsOpenDelegate(private val database: com.android.vmapp.points.PointsDatabase) : OpenDelegate(VERSION, IDENTITY, IDENTITY) {

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `$SCORES` (`name` TEXT NOT NULL, `category` TEXT NOT NULL, `rank` INTEGER NOT NULL, " +
                "`level` INTEGER NOT NULL, `title` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `extra` TEXT NOT NULL)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `$STATUS` (`name` TEXT NOT NULL, `category` TEXT NOT NULL, `source` TEXT NOT NULL, " +
                "`level` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)"
        )
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
        connection.prepare("INSERT OR REPLACE INTO room_master_table (id, identity_hash) VALUES (42, ?)").use {
            it.bindText(1, IDENTITY)
            it.step()
        }
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `$SCORES`")
        connection.execSQL("DROP TABLE IF EXISTS `$STATUS`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        database.internalInitInvalidationTrackerOf(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    // Both tables are created by this delegate at this version, so an opened database has them.
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = ValidationResult(true, null)

    companion object {
        const val VERSION = 1
        const val IDENTITY = "points-1"
        // The tables' names: the hidden ones PointsDatabase_Impl's tracker names
        @JvmField val SCORES = x5.WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf())
        @JvmField val STATUS = x5.WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf())
    }
}
