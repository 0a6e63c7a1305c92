package app.store;

/**
 * A database connection (Room's SQLiteConnection): what TableBase's schema callbacks (create, drop, open,
 * migrate, validate) are handed. TableBase only passes it on; members come with the callers that use them.
 */
public interface ByteReader {
    Statement prepare(String sql);
}
