/*
 * Inserts a non-null entity by preparing the subclass's SQL, letting the subclass bind values,
 * then stepping the statement once.
 */
package app.db.insert

import app.store.ByteReader
import app.store.Statement

abstract class EntityInsertAdapter {

    fun insert(connection: ByteReader, entity: Any?) {
        // A null entity inserts nothing.
        if (entity == null) return
        connection.prepare(sql()).use { stmt ->
            bind(stmt, entity)
            stmt.step()
        }
    }

    abstract fun sql(): String
    abstract fun bind(statement: Statement, entity: Any)
}
