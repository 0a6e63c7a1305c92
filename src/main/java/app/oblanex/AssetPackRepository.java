/*
 * Room's connection pool under the app's name: one pool of writer connections (payload) and one of
 * readers. ConnectionAction kind 0 writes the state of both into the message of a timed-out request.
 */
package app.oblanex;

import java.util.ArrayList;
import java.util.List;

import app.store.ByteReader;

public final class AssetPackRepository {
    public final Pool payload;
    public final Pool readerPool;

    public AssetPackRepository(int maxReaders) {
        this.payload = new Pool(1);
        this.readerPool = new Pool(maxReaders);
    }

    /** Up to capacity open connections. */
    public static final class Pool {
        public final int capacity;
        public final List<ByteReader> connections = new ArrayList<>();

        public Pool(int capacity) {
            this.capacity = capacity;
        }

        /** The pool's capacity, then its connections one a line. */
        public synchronized void dumpTo(StringBuilder builder) {
            builder.append('\t').append(this).append(" (capacity=").append(capacity).append(")\n");
            for (int i = 0; i < connections.size(); i++) {
                builder.append("\t\t[").append(i + 1).append("] - ").append(connections.get(i)).append('\n');
            }
        }
    }
}
