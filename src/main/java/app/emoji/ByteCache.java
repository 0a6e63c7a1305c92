package app.emoji;

/** The cache a TableBase built from a ByteBufferHolder keeps beside it (members come with the callers that use them). */
public class ByteCache {
}
