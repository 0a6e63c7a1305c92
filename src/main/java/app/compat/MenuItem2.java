/*
 * Returns one typed setting value chosen by an integer index that is fixed when the object is
 * built. Each call to getValue runs one switch branch. That branch reads ConfigHolder.pages, calls
 * get() on the shared WWWWWກWWWWWȝກ of either j6_2 or z4_2, then reads one field of l6_2 or b5_2
 * through WWWWo̐WWWWoȄ̐(). It casts the result to String, Long, Double or Boolean and returns it
 * boxed. Branches 0, 2, 3, 4 and 5 use the j6_2/l6_2 pair, and every other index uses z4_2/b5_2.
 * The only state an instance holds is its index.
 */
package app.compat;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.j6_2;
import com.google.android.gms.internal.measurement.l6_2;
import com.google.android.gms.internal.measurement.z4_2;

import java.util.List;

// Supplies the current value of one measurement flag, selected by index.
public final class MenuItem2 implements ValueSupplier {
    /**
     * Thirty shared instances, one for each index 0 through 29, made once when the class
     * initializes. ENTRY_0 through ENTRY_28 each match their own case. ENTRY_29 has no case of its
     * own, so it takes the default Boolean branch. Because index is final, these constants never
     * change and can be handed out freely.
     */
    public static final MenuItem2 ENTRY_0 = new MenuItem2(0);
    public static final MenuItem2 ENTRY_1 = new MenuItem2(1);
    public static final MenuItem2 ENTRY_2 = new MenuItem2(2);
    public static final MenuItem2 ENTRY_3 = new MenuItem2(3);
    public static final MenuItem2 ENTRY_4 = new MenuItem2(4);
    public static final MenuItem2 ENTRY_5 = new MenuItem2(5);
    public static final MenuItem2 ENTRY_6 = new MenuItem2(6);
    public static final MenuItem2 ENTRY_7 = new MenuItem2(7);
    public static final MenuItem2 ENTRY_8 = new MenuItem2(8);
    public static final MenuItem2 ENTRY_9 = new MenuItem2(9);
    public static final MenuItem2 ENTRY_10 = new MenuItem2(10);
    public static final MenuItem2 ENTRY_11 = new MenuItem2(11);
    public static final MenuItem2 ENTRY_12 = new MenuItem2(12);
    public static final MenuItem2 ENTRY_13 = new MenuItem2(13);
    public static final MenuItem2 ENTRY_14 = new MenuItem2(14);
    public static final MenuItem2 ENTRY_15 = new MenuItem2(15);
    public static final MenuItem2 ENTRY_16 = new MenuItem2(16);
    public static final MenuItem2 ENTRY_17 = new MenuItem2(17);
    public static final MenuItem2 ENTRY_18 = new MenuItem2(18);
    public static final MenuItem2 ENTRY_19 = new MenuItem2(19);
    public static final MenuItem2 ENTRY_20 = new MenuItem2(20);
    public static final MenuItem2 ENTRY_21 = new MenuItem2(21);
    public static final MenuItem2 ENTRY_22 = new MenuItem2(22);
    public static final MenuItem2 ENTRY_23 = new MenuItem2(23);
    public static final MenuItem2 ENTRY_24 = new MenuItem2(24);
    public static final MenuItem2 ENTRY_25 = new MenuItem2(25);
    public static final MenuItem2 ENTRY_26 = new MenuItem2(26);
    public static final MenuItem2 ENTRY_27 = new MenuItem2(27);
    public static final MenuItem2 ENTRY_28 = new MenuItem2(28);
    public static final MenuItem2 ENTRY_29 = new MenuItem2(29);
    /**
     * Selects the switch branch in getValue. It is never range-checked, so any int is accepted.
     */
    public final int index;

    /**
     * Accepts any index with no validation. An index outside 0 to 28, negatives included, is not
     * rejected here and later falls through to the default branch of getValue.
     */
    public MenuItem2(int index) {
        this.index = index;
    }

    /**
     * The runtime type of the result depends on index: String, Long, Integer, Double or Boolean.
     * Callers must know which index they hold before casting. Each call reads the field again
     * rather than caching it, so two calls can return different values.
     */
    @Override
    public final Object getValue() {
        // Each case repeats the same three steps, so a new index needs a new case placed before
        // default. Otherwise that index silently returns the Boolean value.
        switch (this.index) {
            case 0:
                List list = ConfigHolder.pages;
                // The value returned by get() is discarded. Only the call itself happens before
                // the field is read on the next line.
                j6_2.WWWWWກWWWWWȝກ.get();
                // The cast throws ClassCastException if the stored object is not a String. A null
                // passes through the cast and is returned as null.
                return ((String) l6_2.WWoϫWWoӉϫ.WWWWo̐WWWWoȄ̐());
            case 1:
                List list2 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return ((String) b5_2.WWWWҍWWWWּҍ.WWWWo̐WWWWoȄ̐());
            case 2:
                List list3 = ConfigHolder.pages;
                j6_2.WWWWWກWWWWWȝກ.get();
                // Unboxing to long and reboxing gives an equal Long. A null stored value would
                // throw NullPointerException at longValue().
                return Long.valueOf(((Long) l6_2.WWWWϙWWWWეϙ.WWWWo̐WWWWoȄ̐()).longValue());
            case 3:
                List list4 = ConfigHolder.pages;
                j6_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) l6_2.WWWWo̐WWWWoȄ̐.WWWWo̐WWWWoȄ̐()).longValue());
            case 4:
                List list5 = ConfigHolder.pages;
                j6_2.WWWWWກWWWWWȝກ.get();
                // The (int) narrowing keeps only the low 32 bits of the long. For example,
                // 4294967297L (2^32 + 1) becomes 1, and 2147483648L becomes -2147483648. Values
                // outside the int range therefore wrap instead of failing.
                return Integer.valueOf((int) ((Long) l6_2.WWWWͶWWWWᆑͶ.WWWWo̐WWWWoȄ̐()).longValue());
            case 5:
                List list6 = ConfigHolder.pages;
                j6_2.WWWWWກWWWWWȝກ.get();
                // Unboxing and reboxing gives a Double with the same value, including NaN or
                // infinity if those are stored.
                return Double.valueOf(((Double) l6_2.WWWȏWWWoನ̑.WWWWo̐WWWWoȄ̐()).doubleValue());
            case 6:
                List list7 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                // Cases 6 through 9, 12 through 14 and 23 through 28 narrow a Long to Integer the
                // same way as case 4. Large values wrap the same way.
                return Integer.valueOf((int) ((Long) b5_2.WWWWॾWWWWȏॾ.WWWWo̐WWWWoȄ̐()).longValue());
            case 7:
                List list8 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Integer.valueOf((int) ((Long) b5_2.WWWoૄWWWoѽૄ.WWWWo̐WWWWoȄ̐()).longValue());
            case 8:
                List list9 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Integer.valueOf((int) ((Long) b5_2.WWWoࠟWWWoॣࠟ.WWWWo̐WWWWoȄ̐()).longValue());
            case 9:
                List list10 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Integer.valueOf((int) ((Long) b5_2.WWWWͶWWWWᆑͶ.WWWWo̐WWWWoȄ̐()).longValue());
            case 10:
                List list11 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                // Cases 10, 11, 18 and 24 keep the full 64-bit Long, so no narrowing happens.
                return Long.valueOf(((Long) b5_2.WWWWᜐWWWWଙᜐ.WWWWo̐WWWWoȄ̐()).longValue());
            case 11:
                List list12 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWWoᜑWWWWoเᜑ.WWWWo̐WWWWoȄ̐()).longValue());
            case 12:
                List list13 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Integer.valueOf((int) ((Long) b5_2.WWᩏWWɻᩏ.WWWWo̐WWWWoȄ̐()).longValue());
            case 13:
                List list14 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Integer.valueOf((int) ((Long) b5_2.WWWWമWWWWုമ.WWWWo̐WWWWoȄ̐()).longValue());
            case 14:
                List list15 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Integer.valueOf((int) ((Long) b5_2.WWWWެWWWWܕެ.WWWWo̐WWWWoȄ̐()).longValue());
            case 15:
                List list16 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                // Cases 15 through 17 and 19 through 22 return the String field as is, after the
                // cast check.
                return ((String) b5_2.WWWWᗡWWWWنᗡ.WWWWo̐WWWWoȄ̐());
            case 16:
                List list17 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return ((String) b5_2.WWWWᓽWWWWϼᓽ.WWWWo̐WWWWoȄ̐());
            case 17:
                List list18 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return ((String) b5_2.WWWWoᕭWWWWoࢨᕭ.WWWWo̐WWWWoȄ̐());
            case 18:
                List list19 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWWW֭WWWWྥ֭.WWWWo̐WWWWoȄ̐()).longValue());
            case 19:
                List list20 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return ((String) b5_2.WWoၑWWoړၑ.WWWWo̐WWWWoȄ̐());
            case 20:
                List list21 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return ((String) b5_2.WWWWệWWWW֙ệ.WWWWo̐WWWWoȄ̐());
            case 21:
                List list22 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return ((String) b5_2.WWWWآWWWWȫآ.WWWWo̐WWWWoȄ̐());
            case 22:
                List list23 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return ((String) b5_2.WWWWᗘWWWWఛᗘ.WWWWo̐WWWWoȄ̐());
            case 23:
                List list24 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Integer.valueOf((int) ((Long) b5_2.WWWWᵿWWWWݴᵿ.WWWWo̐WWWWoȄ̐()).longValue());
            case 24:
                List list25 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Long.valueOf(((Long) b5_2.WWoᕛWWoउᕛ.WWWWo̐WWWWoȄ̐()).longValue());
            case 25:
                List list26 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Integer.valueOf((int) ((Long) b5_2.WWᐤԂᐤ.WWWWo̐WWWWoȄ̐()).longValue());
            case 26:
                List list27 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Integer.valueOf((int) ((Long) b5_2.WoᒧWoᄜᒧ.WWWWo̐WWWWoȄ̐()).longValue());
            case 27:
                List list28 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Integer.valueOf((int) ((Long) b5_2.WWo௹WWoਠ௹.WWWWo̐WWWWoȄ̐()).longValue());
            case 28:
                List list29 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                return Integer.valueOf((int) ((Long) b5_2.oેᄈે.WWWWo̐WWWWoȄ̐()).longValue());
            // The default branch covers index 29 and every value with no case, such as -1 or 30.
            // All of them return this same Boolean.
            default:
                List list30 = ConfigHolder.pages;
                z4_2.WWWWWກWWWWWȝກ.get();
                // Unboxing then reboxing gives Boolean.TRUE or Boolean.FALSE. A null stored value
                // would throw NullPointerException at booleanValue().
                return Boolean.valueOf(((Boolean) b5_2.WWWȏWWWoನ̑.WWWWo̐WWWWoȄ̐()).booleanValue());
        }
    }
}
