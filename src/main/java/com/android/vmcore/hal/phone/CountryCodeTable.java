/*
 * Builds, once when the class loads, an unmodifiable map from two-letter lower-case country code
 * to international calling code, parsed from one comma-separated string. Each entry is the two
 * letters followed at once by the code's digits, so "gb44" maps "gb" to 44. Values repeat, with
 * many entries giving 1, so the map can't be turned round into one country per code.
 */
package com.android.vmcore.hal.phone;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** International calling codes (ITU-T E.164) by lower-case ISO 3166 country code. */
public final class CountryCodeTable {
    private CountryCodeTable() {}

    /**
     * An entry must be exactly two letters then digits, with no spaces. Otherwise the static block
     * throws on load and the class can't be used at all.
     */
    private static final String TABLE = "ad376,ae971,af93,ag1,ai1,al355,am374,ao244,ar54,as1,at43,au61,aw297,az994,ba387,bb1,bd880,be32,"
            + "bf226,bg359,bh973,bi257,bj229,bm1,bn673,bo591,br55,bs1,bt975,bw267,by375,bz501,ca1,cd243,cf236,cg242,ch41,ci225,"
            + "ck682,cl56,cm237,cn86,co57,cr506,cu53,cv238,cw599,cy357,cz420,de49,dj253,dk45,dm1,do1,dz213,ec593,ee372,eg20,er291,"
            + "es34,et251,fi358,fj679,fk500,fm691,fo298,fr33,ga241,gb44,gd1,ge995,gf594,gh233,gi350,gl299,gm220,gn224,gp590,gq240,"
            + "gr30,gt502,gu1,gw245,gy592,hk852,hn504,hr385,ht509,hu36,id62,ie353,il972,in91,iq964,ir98,is354,it39,jm1,jo962,jp81,"
            + "ke254,kg996,kh855,ki686,km269,kn1,kp850,kr82,kw965,ky1,kz7,la856,lb961,lc1,li423,lk94,lr231,ls266,lt370,lu352,lv371,"
            + "ly218,ma212,mc377,md373,me382,mg261,mh692,mk389,ml223,mm95,mn976,mo853,mp1,mr222,ms1,mt356,mu230,mv960,mw265,mx52,"
            + "my60,mz258,na264,nc687,ne227,ng234,ni505,nl31,no47,np977,nr674,nu683,nz64,om968,pa507,pe51,pf689,pg675,ph63,pk92,"
            + "pl48,pm508,pr1,ps970,pt351,pw680,py595,qa974,re262,ro40,rs381,ru7,rw250,sa966,sb677,sc248,sd249,se46,sg65,sh290,"
            + "si386,sk421,sl232,sm378,sn221,so252,sr597,ss211,st239,sv503,sy963,sz268,tc1,td235,tg228,th66,tj992,tk690,tl670,"
            + "tm993,tn216,to676,tr90,tt1,tv688,tw886,tz255,ua380,ug256,us1,uy598,uz998,va39,vc1,ve58,vg1,vi1,vn84,vu678,wf681,"
            + "ws685,xk383,ye967,za27,zm260,zw263";

    public static final Map<String, Integer> CALLING_CODES;

    static {
        Map<String, Integer> codes = new HashMap<>();
        for (String entry : TABLE.split(",")) {
            // A key listed twice keeps its last value, since put replaces the earlier one.
            codes.put(entry.substring(0, 2), Integer.valueOf(entry.substring(2)));
        }
        CALLING_CODES = Collections.unmodifiableMap(codes);
    }
}
