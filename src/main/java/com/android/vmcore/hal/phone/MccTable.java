/*
 * Parses a packed string of five-character records into an unmodifiable list of MccEntry, each
 * holding a three-digit mobile country code and a two-letter country code, so "202gr" becomes mcc
 * 202, iso "gr". Nothing sorts the list; it keeps the string's order. That order being ascending
 * by mcc is what lets callers use Collections.binarySearch with MccEntry's natural order. One
 * country may have several codes, as 310 to 316 all give "us".
 */
package com.android.vmcore.hal.phone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mobile country codes (ITU-T E.212) and the ISO 3166 country each stands for, sorted by code. */
public final class MccTable {
    private MccTable() {}

    /**
     * Natural order is by mcc alone, so a search key such as new MccEntry(310, null) finds the 310
     * record whatever its iso.
     */
    public static final class MccEntry implements Comparable<MccEntry> {
        public final int mcc;
        public final String iso;

        public MccEntry(int mcc, String iso) {
            this.mcc = mcc;
            this.iso = iso;
        }

        @Override
        public int compareTo(MccEntry other) {
            // Integer.compare rather than subtraction, so the sign is right for any two ints.
            return Integer.compare(mcc, other.mcc);
        }
    }

    private static final String TABLE = "202gr204nl206be208fr212mc213ad214es216hu218ba219hr220rs221xk222it225va226ro228ch"
            + "230cz231sk232at234gb235gb238dk240se242no244fi246lt247lv248ee250ru255ua257by259md260pl262de266gi268pt"
            + "270lu272ie274is276al278mt280cy282ge283am284bg286tr288fo289ge290gl292sm293si294mk295li297me302ca308pm"
            + "310us311us312us313us314us315us316us330pr332vi334mx338jm340gp342bb344ag346ky348vg350bm352gd354ms356kn"
            + "358lc360vc362cw363aw364bs365ai366dm368cu370do372ht374tt376tc400az401kz402bt404in405in406in410pk412af"
            + "413lk414mm415lb416jo417sy418iq419kw420sa421ye422om423ps424ae425il426bh427qa428mn429np430ae431ae432ir"
            + "434uz436tj437kg438tm440jp441jp450kr452vn454hk455mo456kh457la460cn461cn466tw467kp470bd472mv502my505au"
            + "510id514tl515ph520th525sg528bn530nz534mp535gu536nr537pg539to540sb541vu542fj543wf544as545ki546nc547pf"
            + "548ck549ws550fm551mh552pw553tv554tk555nu602eg603dz604ma605tn606ly607gm608sn609mr610ml611gn612ci613bf"
            + "614ne615tg616bj617mu618lr619sl620gh621ng622td623cf624cm625cv626st627gq628ga629cg630cd631ao632gw633sc"
            + "634sd635rw636et637so638dj639ke640tz641ug642bi643mz645zm646mg647re648zw649na650mw651ls652bw653sz654km"
            + "655za657er658sh659ss702bz704gt706sv708hn710ni712cr714pa716pe722ar724br730cl732co734ve736bo738gy740ec"
            + "742gf744py746sr748uy750fk";

    /** Every entry, in ascending order of mcc (for Collections.binarySearch). */
    public static final List<MccEntry> ENTRIES;

    static {
        List<MccEntry> entries = new ArrayList<>();
        // Only whole records are read: with a string of length 12, records start at 0 and 5 and
        // the two left-over characters are dropped.
        for (int i = 0; i + 5 <= TABLE.length(); i += 5) {
            entries.add(new MccEntry(Integer.parseInt(TABLE.substring(i, i + 3)), TABLE.substring(i + 3, i + 5)));
        }
        ENTRIES = Collections.unmodifiableList(entries);
    }
}
