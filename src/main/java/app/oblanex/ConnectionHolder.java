/*
 * Holds one named connection whose SqlSession is built lazily by a factory given this holder;
 * withConnection runs every block against that same session without looking at the read-only flag.
 */
package app.oblanex;

import androidx.lifecycle.WWWWu188eWWWWu101au188e_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core.LazyValue;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.internal.ads.lq;

public final class ConnectionHolder implements ConnectionScope, AutoCloseable {
    public final lq source;
    public final String name;
    public final LazyValue session;

    public ConnectionHolder(lq source, String name) {
        this.source = source;
        this.name = name;
        WWWWu188eWWWWu101au188e_2 factory = new WWWWu188eWWWWu101au188e_2(8, this);
        // the session is created on first access
        this.session = new LazyValue(factory);
    }

    @Override
    public final Object withConnection(boolean readOnly, Function2 block, ContinuationImpl continuation) {
        return block.invoke((SqlSession) session.getValue(), continuation);
    }

    /**
     * Goes through getValue, so closing a holder that was never used first creates the session and
     * then closes its reader.
     */
    @Override
    public final void close() {
        ((SqlSession) session.getValue()).reader.close();
    }
}
