/*
 * Turns a string into a ByteReader through its single load method.
 */
package app.store;

public interface StringLoader {
    ByteReader load(String str);
}
