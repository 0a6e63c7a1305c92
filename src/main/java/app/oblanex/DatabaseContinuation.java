package app.oblanex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.database.sqlite.SQLiteDatabase;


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
