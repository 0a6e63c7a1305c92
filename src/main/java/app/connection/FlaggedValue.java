/*
 * Immutable string paired with a boolean; the two constructors differ only in argument order.
 */
package app.connection;

public final class FlaggedValue {
    public final String value;
    public final boolean flag;

    public FlaggedValue(String value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    public FlaggedValue(boolean flag, String value) {
        this.flag = flag;
        this.value = value;
    }
}
