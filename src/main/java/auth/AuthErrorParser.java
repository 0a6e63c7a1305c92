/*
 * Turns a raw error string into an AuthError that carries a numeric web service code and a message
 * string. parse splits the input once at a decoded separator and trims both halves. It folds some
 * alias codes into canonical ones and hands the pair to fromCode. fromCode works in two passes: a
 * switch on the code's hash, confirmed by equals against a decoded constant, picks a table index,
 * and a second switch turns that index into the number. Known codes keep only the value as their
 * message, while an unrecognized code gets 17499 and keeps its own text. Neither method holds
 * state, so the two can be called in any order.
 */
package auth;

import android.text.TextUtils;
import cipher.StringCipher;
import config.AppConfig;
import model.AuthError;

/**
 * Utility for parsing of auth errors
 */
public class AuthErrorParser
{
    /**
     * Returns a new AuthError for any input string and never null. A null or empty string
     * short-circuits to code 17499 with a null message; every other input is split, trimmed and
     * normalized here and then resolved by fromCode.
     */
    public static AuthError parse(String errorString)
    {
        // TextUtils.isEmpty is true for both null and a zero-length string, so this check also
        // keeps split from running on null. A string of only spaces is not empty: it is split,
        // trimmed to an empty code and handed to fromCode, which most likely treats it as unknown.
        if (TextUtils.isEmpty(errorString)) {
            // This is the same number fromCode falls back to for unknown or general codes, but
            // here the message is null because there is no code text to keep.
            return new AuthError(17499, null);
        }

        // String.split reads its argument as a regular expression, and the limit of 2 cuts only at
        // the first match, so any further separators stay inside the second element. With no
        // match, the array holds the whole input as its only element and no value is passed on.
        // With a positive limit a trailing empty element is kept, so an input ending right at the
        // separator gives an empty second element.
        String[] errors = errorString.split(StringCipher.decode(new byte[]{ -76 }, new byte[]{}), 2);

        // Trimming before the comparisons means surrounding spaces can neither stop an alias from
        // matching nor change the hash that fromCode switches on.
        final String errorCode = errors[0].trim();
        // Two different spellings fold into one replacement code. errors[0] is rewritten before
        // fromCode sees it, so fromCode needs only one table entry for each canonical code.
        if (errorCode.equals(StringCipher.decode(new byte[]{}, new byte[]{}))
                || errorCode.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            errors[0] = StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (errorCode.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            // Each further branch folds one more alias. The first matching branch wins, so the
            // order matters only if two of the decoded constants compare equal.
            errors[0] = StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (errorCode.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            errors[0] = StringCipher.decode(new byte[]{}, new byte[]{});
        } else {
            // Codes that are not aliases pass through in trimmed form, so fromCode receives the
            // trimmed text rather than the raw first element.
            errors[0] = errorCode;
        }
            
        // The value half is trimmed too, so a value made only of spaces becomes empty and is then
        // handled in fromCode like a missing value when an unknown code is joined.
        if (errors.length > 1 && errors[1] != null) {
            errors[1] = errors[1].trim();
        }

        // The array length, not the content of the value, decides what is passed. An input ending
        // at the separator therefore sends an empty string rather than null, and both behave the
        // same in fromCode's join check.
        if (errors.length > 1) {
            return fromCode(errors[0], errors[1]);
        } else {
            // Single-part input: fromCode gets null as the value, so a known code ends with a null
            // message.
            return fromCode(errors[0], null);
        }
    }

    /**
     * Takes the hashCode of errorCode at once, so errorCode must not be null; parse only passes
     * trimmed text or a decoded constant. errorValue may be null. For known codes it returns the
     * mapped number with errorValue as the message. For unknown codes it returns 17499 with the
     * code text, joined with errorValue when that is not empty.
     */
    public static AuthError fromCode(String errorCode, String errorValue)
    {
        // First step: find the table index of the code (71 = general error, -1 = not known)
        int index = 71;
        // The labeled block lets a confirmed match jump past the index = -1 assignment at its end.
        // Any path that only leaves the switch falls through to that line and marks the code
        // unknown.
        lookup: {
            // The hash only narrows the choice to one case. Different strings can share a hash, so
            // each case also checks equals before it takes the index.
            switch (errorCode.hashCode()) {
            // Every case has the same shape. On an equals match it sets the index and leaves the
            // whole block with break lookup. On a mismatch, a plain break leaves only the switch,
            // and the code is then marked unknown with -1.
            case -2130504259:
                // The constant is decoded only after the hash matched, so each call decodes at
                // most one constant in this pass.
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 65;
                    break lookup;
                }
                // A hash collision lands here: any other text whose hashCode is -2130504259 ends
                // with index -1 rather than 65, and so gets 17499 with its own text.
                break;
            case -2065866930:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 30;
                    break lookup;
                }
                break;
            case -2014808264:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 49;
                    break lookup;
                }
                break;
            case -2005236790:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 63;
                    break lookup;
                }
                break;
            case -2001169389:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 4;
                    break lookup;
                }
                break;
            case -1800638118:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 41;
                    break lookup;
                }
                break;
            case -1774756919:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 43;
                    break lookup;
                }
                break;
            case -1587614300:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 27;
                    break lookup;
                }
                break;
            case -1584641425:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 46;
                    break lookup;
                }
                break;
            case -1583894766:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 26;
                    break lookup;
                }
                break;
            case -1524177489:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 15;
                    break lookup;
                }
                break;
            case -1458751677:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 31;
                    break lookup;
                }
                break;
            case -1421414571:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 36;
                    break lookup;
                }
                break;
            case -1345867105:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 25;
                    break lookup;
                }
                break;
            case -1232010689:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 38;
                    break lookup;
                }
                break;
            case -1202691903:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 59;
                    break lookup;
                }
                break;
            // Index 70 is one of only two indices, along with 65, that the second switch maps into
            // the 18000 range.
            case -1186806812:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 70;
                    break lookup;
                }
                break;
            case -1112393964:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 8;
                    break lookup;
                }
                break;
            case -1063710844:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 57;
                    break lookup;
                }
                break;
            case -974503964:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 64;
                    break lookup;
                }
                break;
            case -863830559:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 42;
                    break lookup;
                }
                break;
            // Indices are positions in the second switch only and are not in hash order: this
            // match gives 0, which becomes 17016 below.
            case -828507413:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break lookup;
                }
                break;
            case -749743758:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 56;
                    break lookup;
                }
                break;
            case -736207500:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 32;
                    break lookup;
                }
                break;
            case -646022241:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 22;
                    break lookup;
                }
                break;
            case -505579581:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 68;
                    break lookup;
                }
                break;
            // This code is recognized but leaves index at its starting 71. The second switch then
            // keeps 17499, yet the message is errorValue instead of the joined code text an
            // unknown code would get.
            case -485608986:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    // keeps the general error index
                    break lookup;
                }
                break;
            case -406804866:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 5;
                    break lookup;
                }
                break;
            case -333672188:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 19;
                    break lookup;
                }
                break;
            case -294485423:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 44;
                    break lookup;
                }
                break;
            case -217128228:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 60;
                    break lookup;
                }
                break;
            case -122667194:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 54;
                    break lookup;
                }
                break;
            case -75433118:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 10;
                    break lookup;
                }
                break;
            case -52772551:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 69;
                    break lookup;
                }
                break;
            case -40686718:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 18;
                    break lookup;
                }
                break;
            case 15352275:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 9;
                    break lookup;
                }
                break;
            case 210308040:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 61;
                    break lookup;
                }
                break;
            case 269327773:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 29;
                    break lookup;
                }
                break;
            case 278802867:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 33;
                    break lookup;
                }
                break;
            case 423563023:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 53;
                    break lookup;
                }
                break;
            case 483847807:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 11;
                    break lookup;
                }
                break;
            case 491979549:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 14;
                    break lookup;
                }
                break;
            case 492072102:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 45;
                    break lookup;
                }
                break;
            case 542728406:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 20;
                    break lookup;
                }
                break;
            case 582457886:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 58;
                    break lookup;
                }
                break;
            case 605031096:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 51;
                    break lookup;
                }
                break;
            case 745638750:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 55;
                    break lookup;
                }
                break;
            case 786916712:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 39;
                    break lookup;
                }
                break;
            case 799258561:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 48;
                    break lookup;
                }
                break;
            case 819646646:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break lookup;
                }
                break;
            case 844240628:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 50;
                    break lookup;
                }
                break;
            case 861604951:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 67;
                    break lookup;
                }
                break;
            case 886186878:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 52;
                    break lookup;
                }
                break;
            case 922685102:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 28;
                    break lookup;
                }
                break;
            case 989000548:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 24;
                    break lookup;
                }
                break;
            case 1034932393:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break lookup;
                }
                break;
            case 1072360691:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break lookup;
                }
                break;
            case 1094975491:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 12;
                    break lookup;
                }
                break;
            case 1107081238:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 16;
                    break lookup;
                }
                break;
            case 1141576252:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 40;
                    break lookup;
                }
                break;
            case 1199811910:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 35;
                    break lookup;
                }
                break;
            case 1226505451:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 13;
                    break lookup;
                }
                break;
            case 1268256904:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 66;
                    break lookup;
                }
                break;
            case 1388786705:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 7;
                    break lookup;
                }
                break;
            case 1391288126:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 17;
                    break lookup;
                }
                break;
            case 1433767024:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 6;
                    break lookup;
                }
                break;
            case 1442968770:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 34;
                    break lookup;
                }
                break;
            case 1494923453:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 21;
                    break lookup;
                }
                break;
            case 1497901284:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 23;
                    break lookup;
                }
                break;
            case 1803454477:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 47;
                    break lookup;
                }
                break;
            case 1898790704:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 37;
                    break lookup;
                }
                break;
            case 2063209097:
                if (errorCode.equals(AppConfig.decodeString(new byte[]{}, new byte[]{}))) {
                    index = 62;
                    break lookup;
                }
                break;
            // No case has this hash, so the switch ends without a match and the line after it sets
            // index to -1.
            default:
                break;
            }
            // Reached only when no break lookup ran, after an unmatched hash or a failed equals.
            // It overwrites the starting 71, so the second switch takes its default branch.
            index = -1;
        }

        // Second step: map the index to the web service error code
        int webSvcErrorCode = 17499;
        // Labeled so that the default branch can skip the errorCode = errorValue step at the end
        // of the block. Every other case leaves just the switch and still reaches that step.
        result: {
            // Several indices share a number: 3 to 5 give 17004, 7 and 8 give 17008, 9 and 10 give
            // 17011, 15 to 17 give 17020, 19 and 20 give 17006, and 23 and 24 give 17010. For
            // example, a code that the first pass maps to index 30 comes out as 17033, with
            // errorValue as its message.
            switch (index) {
            case 0:
                webSvcErrorCode = 17016;
                break;
            case 1:
                webSvcErrorCode = 17002;
                break;
            case 2:
                webSvcErrorCode = 17000;
                break;
            case 3:
            // Labels without a break fall through, so indices 3, 4 and 5 all share the one
            // assignment below.
            case 4:
            case 5:
                webSvcErrorCode = 17004;
                break;
            case 6:
                webSvcErrorCode = 17005;
                break;
            case 7:
            case 8:
                webSvcErrorCode = 17008;
                break;
            case 9:
            case 10:
                webSvcErrorCode = 17011;
                break;
            case 11:
                webSvcErrorCode = 17007;
                break;
            case 12:
                webSvcErrorCode = 17009;
                break;
            case 13:
                webSvcErrorCode = 17025;
                break;
            case 14:
                webSvcErrorCode = 17017;
                break;
            case 15:
            case 16:
            case 17:
                webSvcErrorCode = 17020;
                break;
            case 18:
                webSvcErrorCode = 17026;
                break;
            case 19:
            case 20:
                webSvcErrorCode = 17006;
                break;
            case 21:
                webSvcErrorCode = 17028;
                break;
            case 22:
                webSvcErrorCode = 17014;
                break;
            case 23:
            case 24:
                webSvcErrorCode = 17010;
                break;
            case 25:
                webSvcErrorCode = 17021;
                break;
            case 26:
                webSvcErrorCode = 17030;
                break;
            case 27:
                webSvcErrorCode = 17029;
                break;
            case 28:
                webSvcErrorCode = 17031;
                break;
            case 29:
                webSvcErrorCode = 17032;
                break;
            case 30:
                webSvcErrorCode = 17033;
                break;
            case 31:
                webSvcErrorCode = 17034;
                break;
            case 32:
                webSvcErrorCode = 17035;
                break;
            case 33:
                webSvcErrorCode = 17041;
                break;
            case 34:
                webSvcErrorCode = 17042;
                break;
            case 35:
                webSvcErrorCode = 17043;
                break;
            case 36:
                webSvcErrorCode = 17044;
                break;
            case 37:
                webSvcErrorCode = 17045;
                break;
            case 38:
                webSvcErrorCode = 17046;
                break;
            case 39:
                webSvcErrorCode = 17049;
                break;
            case 40:
                webSvcErrorCode = 17051;
                break;
            case 41:
                webSvcErrorCode = 17052;
                break;
            case 42:
                webSvcErrorCode = 17064;
                break;
            case 43:
                webSvcErrorCode = 17061;
                break;
            case 44:
                webSvcErrorCode = 17062;
                break;
            case 45:
                webSvcErrorCode = 17065;
                break;
            case 46:
                webSvcErrorCode = 17038;
                break;
            case 47:
                webSvcErrorCode = 17040;
                break;
            case 48:
                webSvcErrorCode = 17071;
                break;
            case 49:
                webSvcErrorCode = 17057;
                break;
            case 50:
                webSvcErrorCode = 17058;
                break;
            case 51:
                webSvcErrorCode = 17075;
                break;
            case 52:
                webSvcErrorCode = 17078;
                break;
            case 53:
                webSvcErrorCode = 17081;
                break;
            case 54:
                webSvcErrorCode = 17082;
                break;
            case 55:
                webSvcErrorCode = 17083;
                break;
            case 56:
                webSvcErrorCode = 17084;
                break;
            case 57:
                webSvcErrorCode = 17085;
                break;
            case 58:
                webSvcErrorCode = 17086;
                break;
            case 59:
                webSvcErrorCode = 17087;
                break;
            case 60:
                webSvcErrorCode = 17088;
                break;
            case 61:
                webSvcErrorCode = 17089;
                break;
            case 62:
                webSvcErrorCode = 17090;
                break;
            case 63:
                webSvcErrorCode = 17091;
                break;
            case 64:
                webSvcErrorCode = 17094;
                break;
            case 65:
                webSvcErrorCode = 18001;
                break;
            case 66:
                webSvcErrorCode = 17201;
                break;
            case 67:
                webSvcErrorCode = 17202;
                break;
            case 68:
                webSvcErrorCode = 17207;
                break;
            case 69:
                webSvcErrorCode = 17056;
                break;
            case 70:
                webSvcErrorCode = 18002;
                break;
            // Index 71 keeps the starting 17499. Like every matched case, it still falls out of
            // the switch to the message step below.
            case 71:
                break;
            // The first pass yields only 0 to 71 or -1, and each of 0 to 71 has its own case, so
            // only -1 gets here.
            default:
                // unknown code: keep it, joined with the value when there is one
                if (!TextUtils.isEmpty(errorValue)) {
                    // For example, unknown code text C with value V becomes C, then the decoded
                    // joiner, then V. With a null or empty value the code text stays alone, and in
                    // both cases the number stays 17499.
                    errorCode = new StringBuilder(errorCode).append(AppConfig.decodeString(new byte[]{}, new byte[]{})).append(errorValue).toString();
                }
                // Leaving the labeled block skips the next line, so the code text built above is
                // not replaced by errorValue.
                break result;
            }
            // Reached after every known index, including 71. The message becomes errorValue, which
            // is null when parse found no value, and the code text itself is dropped.
            errorCode = errorValue;
        }

        // The pair is either the mapped number with the value, or 17499 with the unknown code
        // text.
        return new AuthError(webSvcErrorCode, errorCode);
    }
}
