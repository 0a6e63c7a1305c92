/*
 * Converts an install status name into a signed integer result code in two passes. The first
 * switch works out which known name the input is and records it as a small index. The second
 * switch turns that index into the code. Known names give 1, -1 to -25, -100 to -113 or -115, and
 * anything unmatched ends in the default branch. Keeping the two passes apart means renumbering a
 * code only touches the second switch, while adding a name needs a new case in both.
 */
package com.android.vmcore.app;

import com.android.vmcore.StringFog;

/**
 * Holds no fields, so its one static method is called without creating an instance.
 */
public class InstallAppResult {
   // Maps an install status name to its numeric result code; unknown names give -500.
   public static int statusToCode(String status) {
      // Starts at -1, which no case of the second switch handles, so an unmatched status reaches
      // the default. A byte is wide enough because the largest index set below is 40.
      byte index = -1;
      // Dispatches on the string's hash first, so only one equals comparison runs per call. A null
      // status throws NullPointerException here, before any comparison. Different strings can
      // share a hash, so every case still confirms the match with equals.
      switch(status.hashCode()) {
      case -2080981428:
         // The text to compare against is produced by the StringFog call each time this case is
         // reached. If the hash matches but the text differs, index stays -1 and the method
         // returns -500. The comparison is case-sensitive.
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 10;
         }
         break;
      case -2068035827:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 39;
         }
         break;
      case -2049829433:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 24;
         }
         break;
      case -2001119340:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 5;
         }
         break;
      case -1955979139:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 0;
         }
         break;
      case -1930317407:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 33;
         }
         break;
      case -1883641819:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 16;
         }
         break;
      case -1820621876:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 18;
         }
         break;
      case -1747076191:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 38;
         }
         break;
      case -1602139107:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 4;
         }
         break;
      case -1343452129:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 17;
         }
         break;
      case -1311479049:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 20;
         }
         break;
      case -1139307937:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 19;
         }
         break;
      case -1103089669:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 15;
         }
         break;
      case -1068264482:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 26;
         }
         break;
      case -965757669:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 21;
         }
         break;
      case -814014319:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 37;
         }
         break;
      case -772421020:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 36;
         }
         break;
      case -738420412:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 22;
         }
         break;
      case -677455259:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 6;
         }
         break;
      case -676574053:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 27;
         }
         break;
      case -573830064:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 25;
         }
         break;
      case -339158882:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 13;
         }
         break;
      case -291713553:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 35;
         }
         break;
      case -34211894:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 14;
         }
         break;
      case 44198232:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 9;
         }
         break;
      case 181099345:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 8;
         }
         break;
      case 229922536:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 29;
         }
         break;
      case 411961786:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 11;
         }
         break;
      case 460499314:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 30;
         }
         break;
      case 1155037105:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 7;
         }
         break;
      case 1310926957:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 31;
         }
         break;
      case 1374524097:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 1;
         }
         break;
      case 1424263409:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 40;
         }
         break;
      case 1692838768:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 32;
         }
         break;
      case 1850235741:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 34;
         }
         break;
      case 1861504982:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 2;
         }
         break;
      case 1861524262:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 3;
         }
         break;
      case 1904953021:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 23;
         }
         break;
      case 2058451731:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 28;
         }
         break;
      // Last case, so it needs no break. A case added after it must add one, or control would fall
      // into that new case.
      case 2085370641:
         if (status.equals(StringFog.WWWW̏WWWWβ̏(new byte[]{}, new byte[]{}))) {
            index = 12;
         }
      }

      // Every branch of the following switch assigns ret, including default, which is why it may
      // be read at the return without an initial value.
      int ret;
      // Each of the indexes 0 through 40 is set by exactly one hash case above, so every known
      // name reaches exactly one branch here.
      switch(index) {
      // Index 0 is the only branch with a positive result.
      case 0:
         ret = 1;
         break;
      // For indexes 1 to 25 the code is the negated index, so index 7 gives -7 and index 25 gives
      // -25.
      case 1:
         ret = -1;
         break;
      case 2:
         ret = -2;
         break;
      case 3:
         ret = -3;
         break;
      case 4:
         ret = -4;
         break;
      case 5:
         ret = -5;
         break;
      case 6:
         ret = -6;
         break;
      case 7:
         ret = -7;
         break;
      case 8:
         ret = -8;
         break;
      case 9:
         ret = -9;
         break;
      case 10:
         ret = -10;
         break;
      case 11:
         ret = -11;
         break;
      case 12:
         ret = -12;
         break;
      case 13:
         ret = -13;
         break;
      case 14:
         ret = -14;
         break;
      case 15:
         ret = -15;
         break;
      case 16:
         ret = -16;
         break;
      case 17:
         ret = -17;
         break;
      case 18:
         ret = -18;
         break;
      case 19:
         ret = -19;
         break;
      case 20:
         ret = -20;
         break;
      case 21:
         ret = -21;
         break;
      case 22:
         ret = -22;
         break;
      case 23:
         ret = -23;
         break;
      case 24:
         ret = -24;
         break;
      case 25:
         ret = -25;
         break;
      // From index 26 the offset changes and the code becomes -(index + 74). So 26 gives -100, 33
      // gives -107 and 39 gives -113, leaving a gap between -25 and -100.
      case 26:
         ret = -100;
         break;
      case 27:
         ret = -101;
         break;
      case 28:
         ret = -102;
         break;
      case 29:
         ret = -103;
         break;
      case 30:
         ret = -104;
         break;
      case 31:
         ret = -105;
         break;
      case 32:
         ret = -106;
         break;
      case 33:
         ret = -107;
         break;
      case 34:
         ret = -108;
         break;
      case 35:
         ret = -109;
         break;
      case 36:
         ret = -110;
         break;
      case 37:
         ret = -111;
         break;
      case 38:
         ret = -112;
         break;
      case 39:
         ret = -113;
         break;
      // Index 40 breaks the pattern: 40 + 74 would give -114, but it returns -115. So no status
      // name produces -114.
      case 40:
         ret = -115;
         break;
      // Reached with index -1, meaning either no hash matched or a hash matched but equals failed.
      // The first switch sets no index outside 0 to 40, so in practice only the no-match case
      // lands here.
      default:
         ret = -500;
      }

      // The result is never zero: it is 1, a value in -1 to -25, a value in -100 to -113, -115, or
      // -500.
      return ret;
   }
}
