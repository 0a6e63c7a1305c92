/*
 * Maps a numeric id to one configuration value and returns that value's current state from get(),
 * so one class serves many typed flags. Each id has a shared static instance. get() switches on
 * the id, reads the matching holder from the measurement library, casts the result to Boolean,
 * Long, String or int, and returns it as an Object. From id 11 on, each branch first reads
 * ConfigHolder.configs, and most of them query a common z4_2 holder before reading the b5_2 value.
 * isMainThread is an unrelated static helper.
 */
package http2;

import android.os.Looper;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.m6_2;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.internal.measurement.o6_2;
import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.gms.internal.measurement.v5_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.w5_2;
import com.google.android.gms.internal.measurement.w6_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.measurement.x5_2;
import com.google.android.gms.internal.measurement.x6_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.y5_2;
import com.google.android.gms.internal.measurement.z4_2;
import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;

public final class ConfigFlag extends Object
    implements app.compat.flags.FlagSource, app.compat.flags.FlagProvider
{

    /**
     * The id is fixed here and chooses the branch get() takes. Any id without its own case,
     * including 5 and 29, goes to the default branch.
     */
    public ConfigFlag(int i)
    {
        id = i;
    }

    public static final boolean isMainThread() {
        // Compares the calling thread's Looper with the main one. A thread that never prepared a
        // Looper gets null from myLooper and so returns false.
        return Looper.myLooper() == Looper.getMainLooper();
    }
    @Override
    public String resolve(String s, String s1)  {
        // Always returns null, whatever keys are passed, so a caller through the FlagSource side
        // never gets a value from this class.
        return null;
    }

    @Override
    public Object get()
    {
        // The return type depends on the id, so callers must cast the Object. For example, id 9
        // yields a Boolean, id 15 a String, id 18 an Integer and id 27 a Long. A holder that
        // yields another type fails its cast with ClassCastException.
        switch(id){
            case 6:
            {
                g5_2 config = (g5_2) f5_2.WWWWWກWWWWWȝກ.WWWWoඤWWWWoెඤ.WWWWoඤWWWWoెඤ;
                // The cast result is unboxed to a primitive boolean, so a null from the holder
                // throws NullPointerException here. Ids 12 to 14 and 17 return the Boolean as is.
                boolean booleanValue = (Boolean) h5_2.WWWW̏WWWWβ̏.WWWWo̐WWWWoȄ̐();
                // new Boolean builds a fresh object on every call, so callers must compare results
                // with equals or booleanValue, never with ==.
                return new Boolean(booleanValue);
            }
            case 7:
            {
                g5_2 config = (g5_2) f5_2.WWWWWກWWWWWȝກ.WWWWoඤWWWWoెඤ.WWWWoඤWWWWoెඤ;
                boolean booleanValue = (Boolean) h5_2.WWWWo̐WWWWoȄ̐.WWWWo̐WWWWoȄ̐();
                return new Boolean(booleanValue);
            }
            case 8:
            {
                m5_2 config = (m5_2) l5_2.WWWWWກWWWWWȝກ.WWWWoඤWWWWoెඤ.WWWWoඤWWWWoెඤ;
                boolean booleanValue = (Boolean) n5_2.WWWW̏WWWWβ̏.WWWWo̐WWWWoȄ̐();
                return new Boolean(booleanValue);
            }
            case 9:
            {
                v5_2 config = (v5_2) u5_2.WWWWWກWWWWWȝກ.WWWWoඤWWWWoెඤ.WWWWoඤWWWWoెඤ;
                boolean booleanValue = (Boolean) w5_2.WWWW̏WWWWβ̏.WWWWo̐WWWWoȄ̐();
                return new Boolean(booleanValue);
            }
            case 10:
            {
                y5_2 config = (y5_2) x5_2.WWWWWກWWWWWȝກ.WWWWoඤWWWWoెඤ.WWWWoඤWWWWoెඤ;
                boolean booleanValue = (Boolean) z5_2.WWWW̏WWWWβ̏.WWWWo̐WWWWoȄ̐();
                return new Boolean(booleanValue);
            }
            case 11:
            {
                // Reading this static field initializes ConfigHolder, if that has not happened
                // yet, before any holder is consulted. Every branch from here down starts with the
                // same read.
                List list = app.compat.ConfigHolder.configs;
                // The z4_2 holder's get() runs before the b5_2 value is read, and its result is
                // discarded. Ids 15, 16, 18 to 28 and the default follow the same order.
                z4_2.WWWWWກWWWWWȝກ.get();
                Long l = (Long) b5_2.WWWWo̐WWWWoȄ̐.WWWWo̐WWWWoȄ̐();
                return l;
            }
            case 12:
            {
                List list = app.compat.ConfigHolder.configs;
                m6_2.WWWWWກWWWWWȝກ.get();
                // The value is returned without unboxing, so a null from the holder passes
                // straight through to the caller.
                Boolean b = (Boolean) o6_2.WWWȏWWWoನ̑.WWWWo̐WWWWoȄ̐();
                return b;
            }
            case 13:
            {
                List list = app.compat.ConfigHolder.configs;
                i7_2 config = (i7_2) h7_2.WWWWWກWWWWWȝກ.WWWWoඤWWWWoెඤ.WWWWoඤWWWWoెඤ;
                Boolean b = (Boolean) j7_2.WWWW̏WWWWβ̏.WWWWo̐WWWWoȄ̐();
                return b;
            }
            case 14:
            {
                List list = app.compat.ConfigHolder.configs;
                w6_2 config = (w6_2) v6_2.WWWWWກWWWWWȝກ.WWWWoඤWWWWoెඤ.WWWWoඤWWWWoెඤ;
                Boolean b = (Boolean) x6_2.WWWW̏WWWWβ̏.WWWWo̐WWWWoȄ̐();
                return b;
            }
            case 15:
            {
                List list = app.compat.ConfigHolder.configs;
                z4_2.WWWWWກWWWWWȝກ.get();
                return (String) b5_2.WWWWϙWWWWეϙ.WWWWo̐WWWWoȄ̐();
            }
            case 16:
            {
                List list = app.compat.ConfigHolder.configs;
                z4_2.WWWWWກWWWWWȝກ.get();
                return (String) b5_2.WWَWWَཻ.WWWWo̐WWWWoȄ̐();
            }
            case 17:
            {
                List list = app.compat.ConfigHolder.configs;
                x4_2 config = (x4_2) w4_2.WWWWWກWWWWWȝກ.WWWWoඤWWWWoెඤ.WWWWoඤWWWWoెඤ;
                Boolean b = (Boolean) y4_2.WWWW̏WWWWβ̏.WWWWo̐WWWWoȄ̐();
                return b;
            }
            case 18:
            {
                List list = app.compat.ConfigHolder.configs;
                z4_2.WWWWWກWWWWWȝກ.get();
                // The Long is narrowed to int, keeping only the low 32 bits: 4294967297L becomes
                // 1, and 2147483648L becomes -2147483648. The int is then autoboxed, so get()
                // hands back an Integer, not a Long. Ids 19 to 22 do the same.
                return (int) ((Long) b5_2.WWo᪙WWoг᪙.WWWWo̐WWWWoȄ̐()).longValue();
            }
            case 19:
            {
                List list = app.compat.ConfigHolder.configs;
                z4_2.WWWWWກWWWWWȝກ.get();
                return (int) ((Long) b5_2.WWWoᰠWWWoઠᰠ.WWWWo̐WWWWoȄ̐()).longValue();
            }
            case 20:
            {
                List list = app.compat.ConfigHolder.configs;
                z4_2.WWWWWກWWWWWȝກ.get();
                return (int) ((Long) b5_2.Wo᪅Woै᪅.WWWWo̐WWWWoȄ̐()).longValue();
            }
            case 21:
            {
                List list = app.compat.ConfigHolder.configs;
                z4_2.WWWWWກWWWWWȝກ.get();
                return (int) ((Long) b5_2.WWoᵺWWoၐᵺ.WWWWo̐WWWWoȄ̐()).longValue();
            }
            case 22:
            {
                List list = app.compat.ConfigHolder.configs;
                z4_2.WWWWWກWWWWWȝກ.get();
                return (int) ((Long) b5_2.WWoॹWWoࠔॹ.WWWWo̐WWWWoȄ̐()).longValue();
            }
            case 23:
            {
                List list = app.compat.ConfigHolder.configs;
                z4_2.WWWWWກWWWWWȝກ.get();
                return (String) b5_2.WWWếWWW෨ế.WWWWo̐WWWWoȄ̐();
            }
            case 24:
            {
                List list = app.compat.ConfigHolder.configs;
                z4_2.WWWWWກWWWWWȝກ.get();
                return (String) b5_2.configFlag24.WWWWo̐WWWWoȄ̐();
            }
            case 25:
            {
                List list = app.compat.ConfigHolder.configs;
                z4_2.WWWWWກWWWWWȝກ.get();
                return (String) b5_2.WWWWሗWWWWшሗ.WWWWo̐WWWWoȄ̐();
            }
            case 26:
            {
                List list = app.compat.ConfigHolder.configs;
                z4_2.WWWWWກWWWWWȝກ.get();
                return (String) b5_2.WWWWኈWWWWˡኈ.WWWWo̐WWWWoȄ̐();
            }
            case 27:
            {
                List list = app.compat.ConfigHolder.configs;
                z4_2.WWWWWກWWWWWȝກ.get();
                Long l = (Long) b5_2.WWoᐛWWoʄᐛ.WWWWo̐WWWWoȄ̐();
                return l;
            }
            case 28:
            {
                List list = app.compat.ConfigHolder.configs;
                z4_2.WWWWWກWWWWWȝກ.get();
                Long l = (Long) b5_2.WWWWຍWWWWોຍ.WWWWo̐WWWWoȄ̐();
                return l;
            }
            default:
            {
                List list = app.compat.ConfigHolder.configs;
                z4_2.WWWWWກWWWWWȝກ.get();
                Long l = (Long) b5_2.WWWWᐡWWWWೱᐡ.WWWWo̐WWWWoȄ̐();
                return l;
            }
        }
    }
    /**
     * Set once in the constructor; get() reads it on every call to pick its branch.
     */
    public final int id;

    /**
     * One shared instance per id from 5 to 29. The type prefixes in some names match what get()
     * returns for that id; for the rest, the type has to be read from the switch.
     */
    public static final ConfigFlag flag5 = new ConfigFlag(5);
    public static final ConfigFlag flag6= new ConfigFlag(6);
    public static final ConfigFlag flag7= new ConfigFlag(7);
    public static final ConfigFlag flag8= new ConfigFlag(8);
    public static final ConfigFlag booleanFlag9= new ConfigFlag(9);
    public static final ConfigFlag flag10= new ConfigFlag(10);
    public static final ConfigFlag flag11= new ConfigFlag(11);
    public static final ConfigFlag flag12= new ConfigFlag(12);
    public static final ConfigFlag flag13= new ConfigFlag(13);
    public static final ConfigFlag flag14= new ConfigFlag(14);
    public static final ConfigFlag strFlag15= new ConfigFlag(15);
    public static final ConfigFlag strFlag16= new ConfigFlag(16);
    public static final ConfigFlag booleanFlag17= new ConfigFlag(17);
    public static final ConfigFlag flag18= new ConfigFlag(18);
    public static final ConfigFlag flag19= new ConfigFlag(19);
    public static final ConfigFlag flag20= new ConfigFlag(20);
    public static final ConfigFlag flag21= new ConfigFlag(21);
    public static final ConfigFlag flag22= new ConfigFlag(22);
    public static final ConfigFlag flag23= new ConfigFlag(23);
    public static final ConfigFlag flag24= new ConfigFlag(24);
    public static final ConfigFlag flag25= new ConfigFlag(25);
    public static final ConfigFlag strFlag26= new ConfigFlag(26);
    public static final ConfigFlag longFlag27= new ConfigFlag(27);
    public static final ConfigFlag longFlag28= new ConfigFlag(28);
    public static final ConfigFlag longFlag29= new ConfigFlag(29);

}
