/*
 * Hands out thirty shared Flags objects, each fixed to one index, whose getValue call turns that
 * index into one configuration value of a set type. Every read follows the same steps: touch
 * ConfigHolder.FLAG_LIST, call get() on a static field of z4_2 (j6_2 for the boolean case), then
 * read one static field of b5_2 (l6_2 for the boolean case) and box the result. Indices 2, 3, 4,
 * 22, 25 and 26 are narrowed to Integer, 20 returns a String, 29 and any unlisted index return a
 * Boolean, and the rest return Long. Instances hold no mutable state, and each call repeats the
 * full lookup rather than caching a value.
 */
package l9;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.j6_2;
import com.google.android.gms.internal.measurement.l6_2;
import com.google.android.gms.internal.measurement.z4_2;

import java.util.List;

/**
 * Supplies one measurement flag value, selected by the index given at construction.
 */
public final class Flags implements FlagSupplier {
    /**
     * The prefix of each constant names the boxed type getValue returns for it and the suffix is
     * its index; the names agree with the switch below, for example INT_FLAG_2 reaches case 2,
     * which returns an Integer.
     */
    public static final Flags LONG_FLAG_0;
    public static final Flags LONG_FLAG_1;
    public static final Flags INT_FLAG_2;
    public static final Flags INT_FLAG_3;
    public static final Flags INT_FLAG_4;
    public static final Flags LONG_FLAG_5;
    public static final Flags LONG_FLAG_6;
    public static final Flags LONG_FLAG_7;
    public static final Flags LONG_FLAG_8;
    public static final Flags LONG_FLAG_9;
    public static final Flags LONG_FLAG_10;
    public static final Flags LONG_FLAG_11;
    public static final Flags LONG_FLAG_12;
    public static final Flags LONG_FLAG_13;
    public static final Flags LONG_FLAG_14;
    public static final Flags LONG_FLAG_15;
    public static final Flags LONG_FLAG_16;
    public static final Flags LONG_FLAG_17;
    public static final Flags LONG_FLAG_18;
    public static final Flags LONG_FLAG_19;
    public static final Flags STRING_FLAG_20;
    public static final Flags LONG_FLAG_21;
    public static final Flags INT_FLAG_22;
    public static final Flags LONG_FLAG_23;
    public static final Flags LONG_FLAG_24;
    public static final Flags INT_FLAG_25;
    public static final Flags INT_FLAG_26;
    public static final Flags LONG_FLAG_27;
    public static final Flags LONG_FLAG_28;
    public static final Flags BOOLEAN_FLAG_29;
    /**
     * Chooses the switch branch in getValue; it is set once in the constructor and never changes,
     * so an instance always yields the same flag.
     */
    public final int index;

    static {
        // Each constant is built with the index matching its suffix, so 0 through 29 are each
        // covered once; adding a flag means adding a field above, a constant here and a case in
        // getValue.
        LONG_FLAG_0 = new Flags(0);
        LONG_FLAG_1 = new Flags(1);
        INT_FLAG_2 = new Flags(2);
        INT_FLAG_3 = new Flags(3);
        INT_FLAG_4 = new Flags(4);
        LONG_FLAG_5 = new Flags(5);
        LONG_FLAG_6 = new Flags(6);
        LONG_FLAG_7 = new Flags(7);
        LONG_FLAG_8 = new Flags(8);
        LONG_FLAG_9 = new Flags(9);
        LONG_FLAG_10 = new Flags(10);
        LONG_FLAG_11 = new Flags(11);
        LONG_FLAG_12 = new Flags(12);
        LONG_FLAG_13 = new Flags(13);
        LONG_FLAG_14 = new Flags(14);
        LONG_FLAG_15 = new Flags(15);
        LONG_FLAG_16 = new Flags(16);
        LONG_FLAG_17 = new Flags(17);
        LONG_FLAG_18 = new Flags(18);
        LONG_FLAG_19 = new Flags(19);
        STRING_FLAG_20 = new Flags(20);
        LONG_FLAG_21 = new Flags(21);
        INT_FLAG_22 = new Flags(22);
        LONG_FLAG_23 = new Flags(23);
        LONG_FLAG_24 = new Flags(24);
        INT_FLAG_25 = new Flags(25);
        INT_FLAG_26 = new Flags(26);
        LONG_FLAG_27 = new Flags(27);
        LONG_FLAG_28 = new Flags(28);
        BOOLEAN_FLAG_29 = new Flags(29);
    }

    /**
     * Any int is accepted with no range check; an index outside 0 to 28 reaches the default branch
     * and is read as the boolean flag, just like BOOLEAN_FLAG_29.
     */
    public Flags(final int index) {
        this.index = index;
    }

    // Each case first reads the shared flag list, which initializes its holder class.
    @Override
    public final Object getValue() {
        // Each case returns directly, so no branch falls through to the next; the value of index
        // alone decides which source is read and how the result is typed.
        switch (index) {
            // The result of the z4_2 get() call is discarded; the call is made before the flag
            // read in every Long, Integer and String case.
            case 0: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                // The object read is cast to Long and reboxed with Long.valueOf; a non-Long value
                // throws ClassCastException, and a null value passes the cast but throws
                // NullPointerException at longValue().
                return Long.valueOf(((Long) b5_2.WWoᆑWWoӁᆑ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 1: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWWሎWWWWܣሎ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 2: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                // The Long is narrowed with an int cast, which keeps only the low 32 bits and
                // never throws on overflow; for example 4294967297 (2^32 + 1) becomes 1 and
                // 2147483648 becomes -2147483648.
                return Integer.valueOf((int) ((Long) b5_2.WWWWoᆣWWWWoϿᆣ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 3: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Integer.valueOf((int) ((Long) b5_2.WWoዕWWoూዕ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 4: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Integer.valueOf((int) ((Long) b5_2.WWኮWWႉኮ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 5: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWᏛWWW෮Ꮫ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 6: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWWᏊWWWWటᏊ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 7: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWWዪWWWWͯዪ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 8: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWWᄳWWWW़ᄳ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 9: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWoϫWWoӉϫ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 10: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWoᜒWWWo೧ᜒ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 11: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWoễWWWoಇễ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 12: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWWᣉWWWWঘᣉ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 13: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWWၗWWWW३ၗ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 14: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWoԻWWWoͷԻ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 15: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                // Same Long path as case 0; the b5_2 field read here has the same name as the z4_2
                // field called on the line above, but it belongs to b5_2 and is a separate field.
                return Long.valueOf(((Long) b5_2.WWWWWກWWWWWȝກ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 16: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWWoඤWWWWoెඤ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 17: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWoᐣWWWoҁᐣ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 18: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWoၙWWWo੮ၙ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 19: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWWᢎWWWWယᢎ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 20: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                // Unlike the numeric cases the value is only cast and returned, so a null from the
                // source comes back as null instead of throwing, while a non-String value throws
                // ClassCastException.
                return (String) b5_2.WWWWӈWWWWीӈ.WWWWo̐WWWWoȄ̐();
            }
            case 21: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWoᶺWWoᅄᶺ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 22: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                // Narrowed to int like cases 2 to 4, so a stored value above Integer.MAX_VALUE
                // wraps to a negative number rather than failing.
                return Integer.valueOf((int) ((Long) b5_2.WWWWoᶁWWWWoΧᶁ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 23: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWWᲕWWWWȷᲕ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 24: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WoڄWoᄴڄ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 25: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Integer.valueOf((int) ((Long) b5_2.WWWWܬWWWWೖܬ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 26: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                // Case 26 is the last int-narrowing branch; cases 27 and 28 return to the plain
                // Long path.
                return Integer.valueOf((int) ((Long) b5_2.WWoহWWoȗহ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 27: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWၚஊၚ.WWWWo̐WWWWoȄ̐()).longValue());
            }
            case 28: {
                List list = ConfigHolder.FLAG_LIST;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WoოWo੍ო.WWWWo̐WWWWoȄ̐()).longValue());
            }
            // Catches index 29 and every value not listed, including negatives and numbers above
            // 29; this branch calls get() on j6_2 instead of z4_2 before reading.
            default: {
                List list = ConfigHolder.FLAG_LIST;
                j6_2.WWWWWກWWWWWȝກ.get();
                // The object read is cast to Boolean and reboxed with Boolean.valueOf; a null
                // value passes the cast but makes booleanValue() throw NullPointerException.
                return Boolean.valueOf(((Boolean) l6_2.WWWW̏WWWWβ̏.WWWWo̐WWWWoȄ̐()).booleanValue());
            }
        }
    }
}
