package app.emoji;

/** The buffer a TableBase built from one holds as its data (no caller builds one yet; members come with them). */
public class ByteBufferHolder {
}
