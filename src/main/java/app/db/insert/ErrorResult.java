/*
 * Wraps one RoomSQLiteQuery so callers can bind string arguments and run it as a
 * SupportSQLiteQuery, with getSql, bindTo and getArgCount forwarding to the wrapped query.
 */
package app.db.insert;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's pooled RoomSQLiteQuery under the app's name (acquire takes the argument count first). */
public final class ErrorResult implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private ErrorResult(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static ErrorResult acquire(int argCount, String sql) {
        // Room's own acquire takes the SQL first, so the two arguments are swapped here.
        return new ErrorResult(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /**
     * Indexes start at 1, as with SQLite bind arguments.
     */
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    /**
     * Hands the wrapped query back to Room's pool, so this wrapper must not be bound or run
     * afterwards.
     */
    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
