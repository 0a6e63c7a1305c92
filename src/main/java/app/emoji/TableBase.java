/*
 * Base for table objects serialized through a ByteReader; subclasses implement reading and writing
 * of header, body and footer, plus readValue. One constructor stores a position and two strings.
 * The other takes a ByteBufferHolder, starts at position 0 and pairs the holder with a new
 * ByteCache. Because the two constructors store different kinds of value, data and extra are typed
 * Object.
 */
package app.emoji;

import app.connection.FlaggedValue;
import app.store.ByteReader;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class TableBase {

    public final Object data;
    public final Object extra;
    public int position;
    // Merged in: androidx.work's Processor state (running work by id, listeners told when one is done).
    public static final String TAG = "Processor";
    public final Object lock = new Object();
    public final HashMap<String, Object> tasks = new HashMap<>();
    public final ArrayList<Object> pending = new ArrayList<>();

    public final Object findTask(String id) { return tasks.get(id); }

    public final Object removeTask(String id) { return tasks.remove(id); }

    public TableBase(int position, String string, String string2) {
        this.position = position;
        this.data = string;
        this.extra = string2;
    }

    public TableBase(ByteBufferHolder byteBufferHolder) {
        this.position = 0;
        this.extra = new ByteCache();
        this.data = byteBufferHolder;
    }

    public abstract void writeFooter(ByteReader byteReader);

    public abstract void readHeader(ByteReader byteReader);

    public abstract void writeHeader(ByteReader byteReader);

    public abstract void readFooter(ByteReader byteReader);

    public abstract void writeBody(ByteReader byteReader);

    public abstract void readBody(ByteReader byteReader);

    public abstract FlaggedValue readValue(ByteReader byteReader);
}
