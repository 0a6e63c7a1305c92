/*
 * Holds two 25-entry string tables whose values are produced at class initialization by passing
 * each pair of byte arrays through StringDecoder.decode, so no readable text appears in the
 * source. Each entry pairs a short payload array with an eight-byte key array, and only the
 * payload varies in length. Both tables are filled when the class is first loaded, so the first
 * read of either table decodes all fifty entries at once.
 */
package app.licenses;

/**
 * Only static fields are declared, so there is no instance state and all decoding cost is paid
 * once, in the static initializer.
 */
public final class EncodedStringTables {
    /**
     * By index, entry 0 has a six-byte payload, entries 2 and 21 through 24 have five bytes, and
     * entries 1 and 3 through 20 have two bytes, while every key is eight bytes. Code that indexes
     * this table relies on this fixed order of 25 entries, so inserting or removing an element
     * shifts every later index. If decode throws for any entry, the class fails to initialize and
     * neither table can be read, because Java reports the failure as an
     * ExceptionInInitializerError.
     */
    public static final String[] FIRST_TABLE = {
            StringDecoder.decode(new byte[]{35, -93, 58, 102, -34, -83}, new byte[]{112, -6, 105, 50, -101, -32, 43, -85}),
            StringDecoder.decode(new byte[]{-6, -26}, new byte[]{-101, -108, 123, 45, -18, -81, 60, -118}),
            StringDecoder.decode(new byte[]{27, -32, 17, 26, 34}, new byte[]{127, -123, 60, 94, 103, -31, 103, 24}),
            StringDecoder.decode(new byte[]{80, -102}, new byte[]{53, -12, 78, 99, 57, 51, 26, -48}),
            StringDecoder.decode(new byte[]{20, 67}, new byte[]{113, 48, -68, 27, 62, 96, -48, 66}),
            StringDecoder.decode(new byte[]{59, 54}, new byte[]{93, 87, 21, -105, -104, 14, -74, 124}),
            StringDecoder.decode(new byte[]{63, 92}, new byte[]{89, 46, 91, -67, -89, -60, 17, -2}),
            StringDecoder.decode(new byte[]{8, 122}, new byte[]{96, 19, 49, -74, -91, -18, 81, 37}),
            StringDecoder.decode(new byte[]{-29, -5}, new byte[]{-118, -107, -112, 100, -16, 107, -54, -128}),
            StringDecoder.decode(new byte[]{70, 11}, new byte[]{47, 127, 32, -83, 29, -30, 15, -117}),
            StringDecoder.decode(new byte[]{95, -51}, new byte[]{53, -84, 82, -80, 54, 115, 82, -71}),
            StringDecoder.decode(new byte[]{-2, -70}, new byte[]{-107, -43, -8, 125, 56, 28, 26, 115}),
            StringDecoder.decode(new byte[]{125, 31}, new byte[]{16, 115, -84, 125, -75, 123, 102, -10}),
            StringDecoder.decode(new byte[]{-13, -112}, new byte[]{-98, -29, -73, 9, -83, 36, -47, 126}),
            StringDecoder.decode(new byte[]{72, -101}, new byte[]{56, -9, -64, -15, 75, -25, -23, 82}),
            StringDecoder.decode(new byte[]{43, 51}, new byte[]{91, 71, 93, 112, -57, -36, -25, 52}),
            StringDecoder.decode(new byte[]{-16, 94}, new byte[]{-126, 49, -3, 93, 54, 75, 43, 28}),
            StringDecoder.decode(new byte[]{-79, 5}, new byte[]{-61, 112, 95, 46, -36, -39, -33, -110}),
            StringDecoder.decode(new byte[]{118, -101}, new byte[]{2, -13, 84, -22, 30, 78, 7, 73}),
            StringDecoder.decode(new byte[]{-52, -61}, new byte[]{-72, -79, 109, 32, -116, -54, 103, -114}),
            StringDecoder.decode(new byte[]{-37, 88}, new byte[]{-82, 51, 127, -67, -127, 109, -112, 55}),
            StringDecoder.decode(new byte[]{-78, -57, -21, -22, -59}, new byte[]{-60, -82, -58, -68, -117, -67, -124, -36}),
            StringDecoder.decode(new byte[]{-7, 52, -62, -93, 15}, new byte[]{-125, 92, -17, -32, 65, -38, 20, -52}),
            StringDecoder.decode(new byte[]{111, 29, -52, -40, 55}, new byte[]{21, 117, -31, -112, 124, -57, -85, -112}),
            StringDecoder.decode(new byte[]{48, 73, 12, 29, -120}, new byte[]{74, 33, 33, 73, -33, -61, -89, -47})
    };

    /**
     * Mirrors FIRST_TABLE in entry count and in payload sizes for indices 0 through 21, but
     * indices 22 and 24 carry seven-byte payloads instead of five. Every key array here differs
     * from the one at the same index in FIRST_TABLE. An entry's payload and key are passed to
     * decode as a pair, so edit both together. Reads are plain array accesses and trigger no
     * further decoding.
     */
    public static final String[] SECOND_TABLE = {
            StringDecoder.decode(new byte[]{-20, 110, -57, -126, -64, -105}, new byte[]{-65, 55, -108, -42, -123, -38, 104, 105}),
            StringDecoder.decode(new byte[]{-87, -111}, new byte[]{-56, -29, 74, 67, -67, -84, 95, -87}),
            StringDecoder.decode(new byte[]{-57, 71, 42, 45, -48}, new byte[]{-93, 34, 7, 105, -107, 91, -86, -23}),
            StringDecoder.decode(new byte[]{124, 85}, new byte[]{25, 59, -12, 75, 6, -52, 53, -52}),
            StringDecoder.decode(new byte[]{-21, -23}, new byte[]{-114, -102, 97, 53, 39, 2, 32, -21}),
            StringDecoder.decode(new byte[]{-57, 0}, new byte[]{-95, 97, 30, 41, -125, 74, -65, -67}),
            StringDecoder.decode(new byte[]{-35, -43}, new byte[]{-69, -89, 122, 56, -24, 63, 106, -90}),
            StringDecoder.decode(new byte[]{43, -101}, new byte[]{67, -14, -100, -115, 45, -66, -115, -54}),
            StringDecoder.decode(new byte[]{55, -65}, new byte[]{94, -47, 12, 87, -116, 105, 66, -64}),
            StringDecoder.decode(new byte[]{-49, 69}, new byte[]{-90, 49, -43, -99, -78, 26, -52, 120}),
            StringDecoder.decode(new byte[]{-57, -77}, new byte[]{-83, -46, -82, -62, -60, 76, -18, 101}),
            StringDecoder.decode(new byte[]{127, -121}, new byte[]{20, -24, 46, -101, 19, -123, -93, 100}),
            StringDecoder.decode(new byte[]{-20, -100}, new byte[]{-127, -16, 124, -93, -105, 102, 34, -71}),
            StringDecoder.decode(new byte[]{-97, -42}, new byte[]{-14, -91, -10, -4, -1, -67, -76, 29}),
            StringDecoder.decode(new byte[]{94, -100}, new byte[]{46, -16, -26, -79, -127, -13, 72, -2}),
            StringDecoder.decode(new byte[]{-5, 101}, new byte[]{-117, 17, -60, 25, -61, -5, -10, -117}),
            StringDecoder.decode(new byte[]{1, -113}, new byte[]{115, -32, 53, -24, 5, -82, -114, -95}),
            StringDecoder.decode(new byte[]{103, 31}, new byte[]{21, 106, 36, 44, 72, -127, 112, -103}),
            StringDecoder.decode(new byte[]{122, -69}, new byte[]{14, -45, 33, -70, -75, -103, 110, -34}),
            StringDecoder.decode(new byte[]{-27, -63}, new byte[]{-111, -77, -91, 18, -109, -116, 4, -41}),
            StringDecoder.decode(new byte[]{62, 66}, new byte[]{75, 41, -96, 69, -51, -82, 83, -65}),
            StringDecoder.decode(new byte[]{67, 30, -71, -36, 30}, new byte[]{53, 119, -108, -118, 80, -11, 12, -5}),
            StringDecoder.decode(new byte[]{124, 76, 126, -117, 79, -84, 104}, new byte[]{6, 36, 83, -61, 46, -62, 27, 90}),
            StringDecoder.decode(new byte[]{109, -9, -78, -18, -78}, new byte[]{23, -97, -97, -90, -7, 39, -79, 61}),
            StringDecoder.decode(new byte[]{86, -113, -15, -79, 100, -54, 77}, new byte[]{44, -25, -36, -7, 5, -92, 57, 98})
    };
}
