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

public abstract class TableBase {

    public final Object data;
    public final Object extra;
    public int position;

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
