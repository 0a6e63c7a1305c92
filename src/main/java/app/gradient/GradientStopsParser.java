/*
 * Turns a flat list of numbers into a model.ColorGradient. Each group of four numbers is a stop
 * position plus red, green and blue in 0..1. Any pairs left after value*4 entries are opacity
 * stops, and their positions are merged with the color positions. The mutable value field is the
 * color stop count for parse. It is also the integer that getValue returns, that the reduce,
 * promote and demote methods rewrite, and that WWoϫWWoӉϫ passes to a receiver chosen by kind. Each
 * constructor fixes kind, and parse may overwrite value, so a reused instance keeps the count it
 * last settled on.
 */
package app.gradient;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.internal.ads.av0;
import com.google.android.gms.internal.ads.ni0;
import com.google.android.gms.internal.ads.pg_2;
import com.google.android.gms.internal.ads.wv1;
import com.google.android.gms.internal.ads.x80;
import com.google.android.gms.internal.ads.xv1;

import java.util.ArrayList;
import java.util.Arrays;

public final class GradientStopsParser implements JsonValueParser, x80, ni0, versions.VersionSource {
    /**
     * Chooses the receiver call in WWoϫWWoӉϫ: 3, 6 and 7 have their own branches, and every other
     * kind, such as 4 and 8 from the constructors, takes the default branch.
     */
    public final int kind;
    /**
     * For parse this is the number of color stops, where -1 means the count is inferred from the
     * entries; for the other methods it is just the integer passed on.
     */
    public int value;

    public GradientStopsParser(int kind) {
        this.kind = kind;
    }

    public void reduceValue() {
        // Maps 0..3 to 0, lowers 4..9 by 3 and lowers 10 and above by 6, so 8 becomes 5 and 12
        // becomes 6.
        this.value = this.value <= 3 ? 0 : this.value <= 9 ? this.value - 3 : this.value - 6;
    }

    @Override
    public Object parse(reading.TokenReader reader, float f) {
        ArrayList arrayList = new ArrayList();
        // The numbers are wrapped only when peekToken reports 1, so this one flag decides both the
        // beginArray here and the endArray below.
        boolean z = reader.peekToken() == 1;
        if (z) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            arrayList.add(Float.valueOf((float) reader.nextDouble()));
        }
        // A single stop given as four numbers that start with 1 is widened to two identical stops
        // at 0 and 1, so [1, 0.2, 0.4, 0.6] becomes [0, 0.2, 0.4, 0.6, 1, 0.2, 0.4, 0.6], and the
        // count is forced to 2 whatever value held.
        if (arrayList.size() == 4 && ((Float) arrayList.get(0)).floatValue() == 1.0f) {
            arrayList.set(0, Float.valueOf(0.0f));
            arrayList.add(Float.valueOf(1.0f));
            arrayList.add((Float) arrayList.get(1));
            arrayList.add((Float) arrayList.get(2));
            arrayList.add((Float) arrayList.get(3));
            this.value = 2;
        }
        if (z) {
            reader.endArray();
        }
        if (this.value == -1) {
            // Integer division drops a trailing partial group, so 10 numbers with no preset count
            // give 2 color stops and the last two numbers become one opacity pair.
            this.value = arrayList.size() / 4;
        }
        float[] fArr = new float[this.value];
        int[] iArr = new int[this.value];
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // Red and green wait in i3 and i2 until the blue entry of the same group builds a fully
        // opaque color.
        for (int i4 = 0; i4 < this.value * 4; i4++) {
            switch (i4 % 4) {
                case 0:
                    int i5 = i4 / 4;
                    float floatValue = ((Float) arrayList.get(i4)).floatValue();
                    if (i5 > 0) {
                        // A position not above the previous stored one becomes its own read value
                        // plus 0.01, so 0.4 after 0.4 becomes 0.41, which keeps equal neighbors
                        // distinct for the binary searches below.
                        if (fArr[i5 - 1] >= floatValue) {
                            fArr[i5] = floatValue + 0.01f;
                            break;
                        }
                        fArr[i5] = floatValue;
                        break;
                    } else {
                        fArr[i5] = floatValue;
                        break;
                    }
                case 1:
                    i3 = (int) (((Float) arrayList.get(i4)).floatValue() * 255.0);
                    break;
                case 2:
                    i2 = (int) (((Float) arrayList.get(i4)).floatValue() * 255.0);
                    break;
                case 3:
                    iArr[i4 / 4] = Color.argb(255, i3, i2, (int) (((Float) arrayList.get(i4)).floatValue() * 255.0));
                    break;
            }
        }
        model.ColorGradient gradient = new model.ColorGradient(fArr, iArr);
        // With no entries beyond the color stops there is no opacity data, and the opaque gradient
        // is returned as built.
        if (arrayList.size() <= this.value * 4) {
            return gradient;
        }
        int size = (arrayList.size() - (this.value * 4)) / 2;
        float[] fArr2 = new float[size];
        float[] fArr3 = new float[size];
        int i6 = 0;
        // value*4 is even, so the first leftover index is even and each pair is read as position,
        // then opacity.
        for (int i7 = this.value * 4; i7 < arrayList.size(); i7++) {
            if (i7 % 2 == 0) {
                fArr2[i6] = (Float) arrayList.get(i7);
            } else {
                fArr3[i6] = (Float) arrayList.get(i7);
                i6++;
            }
        }
        float[] fArr4 = gradient.positions;
        if (fArr4.length == 0) {
            fArr4 = fArr2;
        } else if (size != 0) {
            // merge the color and opacity stop positions, counting the shared ones
            int length = fArr4.length + size;
            float[] fArr5 = new float[length];
            int i8 = 0;
            int i9 = 0;
            // NaN marks an exhausted list. The smaller head wins, and an equal head is taken once
            // while both lists advance and i counts it, so color [0, 1] and opacity [0, 1] fill
            // [0, 1, NaN, NaN] with i = 2 and are cut to [0, 1].
            for (int i10 = 0; i10 < length; i10++) {
                float f2 = Float.NaN;
                float f3 = i8 < fArr4.length ? fArr4[i8] : Float.NaN;
                if (i9 < size) {
                    f2 = fArr2[i9];
                }
                if (!Float.isNaN(f2) && !(f3 < f2)) {
                    if (!Float.isNaN(f3) && !(f2 < f3)) {
                        fArr5[i10] = f3;
                        i8++;
                        i9++;
                        i++;
                    } else {
                        fArr5[i10] = f2;
                        i9++;
                    }
                } else {
                    fArr5[i10] = f3;
                    i8++;
                }
            }
            fArr4 = i == 0 ? fArr5 : Arrays.copyOf(fArr5, length - i);
        }
        int[] iArr2 = new int[fArr4.length];
        int i11 = 0;
        for (int i12 = 0; i12 < fArr4.length; i12++) {
            float f4 = fArr4[i12];
            int binarySearch = Arrays.binarySearch(fArr, f4);
            int binarySearch2 = Arrays.binarySearch(fArr2, f4);
            int[] iArr3 = gradient.colors;
            // This branch runs when the position is not a color stop, or when it matched an
            // opacity stop above index 0. It reads that opacity stop's value and derives the color
            // from the color stops.
            if (binarySearch < 0 || binarySearch2 > 0) {
                int i13 = binarySearch2 < 0 ? -(binarySearch2 + 1) : binarySearch2;
                float f5 = fArr3[i13];
                // With one color stop, or at the first color position, the first color is used and
                // only its alpha changes.
                if (iArr3.length < 2 || f4 == fArr[0]) {
                    i11 = iArr3[0];
                } else {
                    int i14 = 1;
                    while (true) {
                        if (i14 >= this.value) {
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        float f7 = fArr[i14];
                        // Scans to the first color stop at or after the position, stopping at the
                        // last stop. Past the last stop that color is kept; otherwise the two
                        // neighboring colors are blended.
                        if (f7 < f4 && i14 != this.value - 1) {
                            i14++;
                            continue;
                        }
                        if (i14 == this.value - 1 && f4 >= f7) {
                            i11 = Color.argb((int) (f5 * 255.0f), Color.red(iArr3[i14]), Color.green(iArr3[i14]), Color.blue(iArr3[i14]));
                        } else {
                            float f8 = fArr[i14 - 1];
                            // The fraction is the share of the way between the two stops, so stops
                            // at 0.2 and 0.6 with position 0.5 give (0.5 - 0.2) / 0.4 = 0.75.
                            int blended = interpolation.ColorLerp.evaluate((f4 - f8) / (f7 - f8), iArr3[i14 - 1], iArr3[i14]);
                            i11 = Color.argb((int) (f5 * 255.0f), Color.red(blended), Color.green(blended), Color.blue(blended));
                        }
                        break;
                    }
                }
                iArr2[i12] = i11;
            } else {
                // At an exact color stop the color is kept and only alpha comes from the opacity
                // stops. The first opacity is used when there is only one, or when the position is
                // at or before it.
                int i14 = iArr3[binarySearch];
                if (size < 2 || f4 <= fArr2[0]) {
                    i11 = Color.argb((int) (fArr3[0] * 255.0f), Color.red(i14), Color.green(i14), Color.blue(i14));
                } else {
                    int i15 = 1;
                    while (true) {
                        if (i15 >= size) {
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        float f8 = fArr2[i15];
                        if (f8 < f4 && i15 != size - 1) {
                            i15++;
                            continue;
                        }
                        float opacity;
                        // Past the last opacity stop that opacity holds; otherwise FloatLerp.lerp
                        // blends the two neighbors by the fraction between them.
                        if (f8 <= f4) {
                            opacity = fArr3[i15];
                        } else {
                            float f7 = fArr2[i15 - 1];
                            opacity = interpolation.FloatLerp.lerp(fArr3[i15 - 1], fArr3[i15], (f4 - f7) / (f8 - f7));
                        }
                        i11 = Color.argb((int) (opacity * 255.0f), Color.red(i14), Color.green(i14), Color.blue(i14));
                        break;
                    }
                }
                iArr2[i12] = i11;
            }
        }
        // Worked case: red at 0 and blue at 1, with opacity pairs (0, 1) and (1, 0.5), give red
        // with alpha 255 at 0 and blue with alpha 127 at 1, since 0.5 * 255 truncates to 127.
        return new model.ColorGradient(fArr4, iArr2);
    }

    public void promoteKind() {
        // Sets value to 8 if it is below 7, otherwise to 11; kind is unchanged.
        this.value = this.value < 7 ? 8 : 11;
    }

    public void demoteKind() {
        // Sets value to 10 if it is at least 7, otherwise to 7.
        this.value = this.value >= 7 ? 10 : 7;
    }

    @Override
    public int getValue(Context context, String str) {
        // Ignores both arguments and returns the stored value.
        return this.value;
    }

    @Override
    public int resolveFlags(Context context, String str, boolean z) {
        return 0;
    }

    @Override
    public void WWoϫWWoӉϫ(Object obj) {
        // Switch cases match by label, not by order, so the default written before 6 and 7 still
        // only catches kinds other than 3, 6 and 7.
        switch (this.kind) {
            case 3:
                ((receivers.IntReceiver) obj).receive(this.value);
                return;
            default:
                ((xv1) obj).WWWW֭WWWWྥ֭(this.value);
                return;
            case 6:
                ((xv1) obj).WWWoᜒWWWo೧ᜒ(this.value);
                return;
            case 7:
                ((xv1) obj).WWWWެWWWWܕެ(this.value);
                return;
        }
    }

    public GradientStopsParser(wv1 parent, int i, long j) {
        this.kind = 6;
        // The parent and the long are not kept; only value and the fixed kind matter.
        this.value = i;
    }

    public GradientStopsParser(wv1 parent, int i) {
        this.kind = 7;
        this.value = i;
    }

    public GradientStopsParser(av0 source) {
        this.kind = 4;
        // value is an int copy of the source field, read once at construction.
        this.value = source.WWWW̏WWWWβ̏;
    }

    public GradientStopsParser(wv1 parent, int i, pg_2 first, pg_2 second) {
        this.kind = 8;
        this.value = i;
    }

    public GradientStopsParser(int i, int i2) {
        // The arguments are value first, then kind, the reverse of the field order.
        this.kind = i2;
        this.value = i;
    }
}
