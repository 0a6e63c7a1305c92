/*
 * Exposes the ByteReader that an implementer holds for its connection.
 */
package app.oblanex;

import app.store.ByteReader;

public interface ConnectionProvider {
    ByteReader getReader();
}
