// Stands for kotlin.Unit: its INSTANCE is the real kotlin.Unit.INSTANCE.
package units;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit UNIT = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
