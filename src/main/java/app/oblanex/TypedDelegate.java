/*
 * Adapts one of three session types to both ConnectionProvider and ConnectionSource by switching
 * on kind: 0 is SqlSession, 1 is DataAccess, and any other value is AltSqlSession. Both execute
 * and getReader cast delegate according to that same kind.
 */
package app.oblanex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.db.insert.ConnectionSource;
import kotlin.jvm.functions.Function1;
import app.sqlite.AltSqlSession;
import app.store.ByteReader;

public final class TypedDelegate implements ConnectionProvider, ConnectionSource {
    // kind selects which session type the delegate holds
    public final int kind;
    /**
     * Must be an instance of the type that kind names, or the casts in execute and getReader throw
     * ClassCastException.
     */
    public final Object delegate;

    public TypedDelegate(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object execute(String name, Function1 block, ContinuationImpl continuation) {
        switch (kind) {
            case 0: return ((SqlSession) delegate).execute(name, block, continuation);
            case 1: return ((DataAccess) delegate).execute(name, block, continuation);
            default: return ((AltSqlSession) delegate).execute(name, block, continuation);
        }
    }

    @Override
    public final ByteReader getReader() {
        switch (kind) {
            case 0: return ((SqlSession) delegate).reader;
            case 1: return ((DataAccess) delegate).reader;
            default: return ((AltSqlSession) delegate).reader;
        }
    }
}
