/*
 * Keeps the suspended state of SqlSession.query: the session, database and result slots plus a
 * label. On resume it stores the incoming result, flags the label and calls query again with null
 * arguments and itself.
 */
package app.oblanex;

import android.database.sqlite.SQLiteDatabase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseContinuation extends ContinuationImpl {
    public final SqlSession outer;
    public SqlSession sqlSession;
    public SQLiteDatabase database;
    public Object result;
    public int label;

    public DatabaseContinuation(SqlSession outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // high bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.query(null, null, this);
    }
}
