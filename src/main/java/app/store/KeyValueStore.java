/*
 * A closeable store whose long, string and boolean values are read and written by integer index,
 * with keys also looked up by position.
 */
package app.store;

public interface KeyValueStore extends AutoCloseable {
    void putLong(int index, long value);

    boolean isOpen();

    boolean isValid();

    void putString(int index, String str);

    String getString(int index);

    long getLong(int index);

    boolean getBoolean(int index);

    int size();

    String getKeyAt(int index);

    void reset();
}
