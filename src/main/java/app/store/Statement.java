package app.store;

/** A prepared SQL statement of a {@link ByteReader} connection (Room's SQLiteStatement): step runs it once. */
public interface Statement extends AutoCloseable {
    boolean step();

    @Override
    void close();
}
