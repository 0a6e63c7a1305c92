/*
 * Turns an AuthError's numeric code and optional message into a typed AppAuthException carrying a
 * short code text and a readable message. A static table keyed by code holds two decoded texts per
 * code. The table is filled once when the class is first initialized. messageFor reads the first
 * text of a pair and map reads the second. map builds the readable message, optionally formats the
 * error's own message into it, then picks the exception class through three switches tried in
 * turn. Codes that no switch lists fall back to a plain AppAuthException with a fallback message.
 */
package app.auth;

import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.android.auth.AppApiNotAvailableException;
import com.android.auth.AppAuthActionCodeException;
import com.android.auth.AppAuthEmailException;
import com.android.auth.AppAuthException;
import com.android.auth.AppAuthInvalidCredentialsException;
import com.android.auth.AppAuthInvalidUserException;
import com.android.auth.AppAuthRecentLoginRequiredException;
import com.android.auth.AppAuthUserCollisionException;
import com.android.auth.AppAuthWeakPasswordException;
import com.android.auth.AppAuthWebException;
import com.android.auth.AppNetworkException;
import com.android.auth.AppNoSignedInUserException;
import com.android.auth.AppTooManyRequestsException;
import codec.TextDecoder;
import config.AppConfig;
import model.AuthError;
import text.TextBuilder;

/**
 * Final and made only of static members, so all state lives in ERROR_PAIRS. Both methods read that
 * one table and keep no other state between calls.
 */
public final class AuthErrorMapper {
    // error code -> (text passed as the exception's code, text passed as its message)
    public static final SparseArray<Pair<String, String>> ERROR_PAIRS = new SparseArray<>();

    static {
        // The static block runs once during class initialization, before either method can read
        // the table, so lookups see all 73 entries it adds. SparseArray keeps its keys sorted
        // whatever the insertion order, so the order of these puts does not affect lookups.
        // Putting a key a second time would replace its earlier pair. Every decodeText call runs
        // here, so decoding costs are paid once at load rather than on each mapping.
        ERROR_PAIRS.put(
                17000,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17002,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17004,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17008,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17009,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17024,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17014,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17012,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17007,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17025,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17005,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17021,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17011,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17017,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17006,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17026,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17029,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17030,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17031,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17033,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17032,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17034,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17035,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17041,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17042,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17043,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17044,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17045,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17046,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17049,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17051,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17052,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        // Placed out of numeric order, which has no effect because SparseArray sorts keys on
        // insertion. map handles this code with the large plain-AppAuthException group.
        ERROR_PAIRS.put(
                17028,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17062,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17064,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17065,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17038,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17040,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17071,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17057,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17058,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17075,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17077,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        // This code has an entry but is not named in any of map's switches, so map ends at its
        // final return for it. There, the code text from this pair is kept, but its display text
        // is replaced by the fallback message.
        ERROR_PAIRS.put(
                17078,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17080,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17081,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17082,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17083,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17084,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17085,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17086,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17087,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17088,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17089,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17090,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17091,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17209,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17210,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17094,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        // Codes in the 18000 range share the same table as the 17000 range. map sends both of them
        // to the plain AppAuthException group.
        ERROR_PAIRS.put(
                18001,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17096,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                18002,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17201,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17202,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17056,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17207,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17010,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17020,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17061,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17016,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17015,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        // The only code map turns into AppNoSignedInUserException.
        ERROR_PAIRS.put(
                17495,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
        ERROR_PAIRS.put(
                17499,
                new Pair<>(
                        AppConfig.decodeText(new byte[] {}, new byte[] {}),
                        AppConfig.decodeText(new byte[] {}, new byte[] {})));
    }

    /**
     * Returns the first text of the pair for errorCode. map passes this value as the first
     * constructor argument of every exception it builds, including the fallback one.
     */
    public static String messageFor(int errorCode) {
        // SparseArray.get returns null for a key that was never put, which is what the check below
        // relies on.
        Pair<String, String> entry = ERROR_PAIRS.get(errorCode);
        if (entry != null) {
            // Found case: for example, messageFor(17026) yields the first text of the 17026 pair.
            return entry.first;
        }
        // A code without an entry, such as an unknown or negative value, gets one shared decoded
        // fallback text instead of the null the lookup produced.
        return TextDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Builds the exception for one error by reading error.code and error.message directly, so
     * error itself must not be null. The result is returned, not thrown. A caller that wants to
     * signal the failure has to throw it.
     */
    public static AppAuthException map(AuthError error) {
        // The code is read once and drives the table lookup, the message choice and all three
        // switches below.
        int code = error.code;
        // Same lookup that messageFor repeats later. Here the pair's second text is taken as the
        // base of the readable message.
        Pair<String, String> entry = ERROR_PAIRS.get(code);
        // Codes missing from the table start from a decoded default text. This value is only
        // passed on by the switch cases; the final return builds its own message and ignores it.
        String displayMessage =
                entry != null
                        ? entry.second
                        : TextDecoder.decode(
                                new byte[] {},
                                new byte[] {});
        // The error's own message is folded into the readable text only when present.
        // TextUtils.isEmpty treats null and "" alike, so both leave displayMessage exactly as
        // chosen above.
        String identifier = error.message;
        if (!TextUtils.isEmpty(identifier)) {
            // The base text plus a decoded suffix is joined with TextBuilder, and the whole result
            // is then used as a String.format pattern with identifier as its single argument. For
            // example, with code 17026 and a non-empty message, the 17026 pair's second text plus
            // the suffix becomes the pattern. identifier then lands wherever that pattern holds a
            // format specifier; if the pattern holds none, identifier does not appear. Any percent
            // sign already in the table text is also read as part of the pattern.
            displayMessage =
                    String.format(
                            TextBuilder.start(displayMessage)
                                    .append(
                                            TextDecoder.decode(
                                                    new byte[] {},
                                                    new byte[] {}))
                                    .toString(),
                            identifier);
        }
        // Three switches pick the exception type. Every case returns, so a code leaves at the
        // first switch that lists it, and later switches only see codes the earlier ones skipped.
        // Each code named in these switches has its own table entry, so messageFor(code) gives
        // that entry's text rather than the fallback.
        switch (code) {
            // This group becomes AppAuthInvalidCredentialsException. The third switch sends a
            // further set of codes to the same type.
            case 17000:
            case 17002:
            case 17004:
            case 17008:
            case 17009:
            case 17024:
            case 17049:
            case 17051:
            case 17075:
            case 17077:
            case 17094:
                return new AppAuthInvalidCredentialsException(messageFor(code), displayMessage);
            // These four codes become AppAuthInvalidUserException, with the code text from
            // messageFor and the possibly formatted displayMessage.
            case 17005:
            case 17011:
            case 17017:
            case 17021:
                return new AppAuthInvalidUserException(messageFor(code), displayMessage);
            // These three codes become AppAuthUserCollisionException.
            case 17007:
            case 17012:
            case 17025:
                return new AppAuthUserCollisionException(messageFor(code), displayMessage);
            // These two codes become AppTooManyRequestsException.
            case 17010:
            case 17052:
                return new AppTooManyRequestsException(messageFor(code), displayMessage);
            // The only code mapped to AppAuthRecentLoginRequiredException.
            case 17014:
                return new AppAuthRecentLoginRequiredException(messageFor(code), displayMessage);
            // The only code mapped to AppAuthWeakPasswordException. For example, 17026 arrives
            // here carrying its pair's first text as the code and the formatted second text as the
            // message.
            case 17026:
                return new AppAuthWeakPasswordException(messageFor(code), displayMessage);
            // These four codes become AppAuthWebException.
            case 17057:
            case 17058:
            case 17062:
            case 17065:
                return new AppAuthWebException(messageFor(code), displayMessage);
            // The largest group gets the base AppAuthException type itself, still with its own
            // code text and formatted message. This differs from the final return, which swaps in
            // a fallback message.
            case 17006:
            case 17015:
            case 17016:
            case 17028:
            case 17038:
            case 17040:
            case 17056:
            case 17071:
            case 17085:
            case 17086:
            case 17087:
            case 17088:
            case 17089:
            case 17090:
            case 17091:
            case 17096:
            case 17201:
            case 17202:
            case 17207:
            case 17209:
            case 17210:
            case 17499:
            case 18001:
            case 18002:
                return new AppAuthException(messageFor(code), displayMessage);
            // These two codes become AppAuthActionCodeException.
            case 17029:
            case 17030:
                return new AppAuthActionCodeException(messageFor(code), displayMessage);
            // These three codes become AppAuthEmailException. The case labels are not in numeric
            // order, which does not change how the switch dispatches.
            case 17031:
            case 17032:
            case 17033:
                return new AppAuthEmailException(messageFor(code), displayMessage);
            // Gives 17064 the same base AppAuthException type and arguments as the large group
            // above. It uses its own case, so moving it into that group would not change the
            // result.
            case 17064:
                return new AppAuthException(messageFor(code), displayMessage);
            // The only code mapped to AppNoSignedInUserException.
            case 17495:
                return new AppNoSignedInUserException(messageFor(code), displayMessage);
            // The only code mapped to AppApiNotAvailableException.
            case 17080:
                return new AppApiNotAvailableException(messageFor(code), displayMessage);
        }
        // Reached only by codes the first switch does not list. Of those, 17020 and 17061 become
        // AppNetworkException.
        switch (code) {
            // Both codes have table entries, so their code text and display text come from their
            // own pairs, as in the first switch.
            case 17020:
            case 17061:
                return new AppNetworkException(messageFor(code), displayMessage);
        }
        // Reached only by codes neither earlier switch lists. The codes here get the same
        // AppAuthInvalidCredentialsException type as the first group above. For example, 17034
        // passes the first two switches and is returned here with its own code text and formatted
        // message.
        switch (code) {
            // The labels here are not in numeric order, which has no effect on dispatch. Each
            // listed code appears in no earlier switch, so this case is the one that handles it.
            case 17081:
            case 17082:
            case 17083:
            case 17084:
            case 17034:
            case 17035:
            case 17041:
            case 17042:
            case 17043:
            case 17044:
            case 17045:
            case 17046:
                return new AppAuthInvalidCredentialsException(messageFor(code), displayMessage);
        }
        // Any code no switch lists ends here: for example, 17078 from the table, or an unknown
        // value such as 12345 that has no entry. The message is a fresh decoded text, so
        // displayMessage, including any formatting with error.message, is dropped. The code text
        // still comes from messageFor: the table's first text for 17078, and the shared fallback
        // for 12345.
        return new AppAuthException(messageFor(code), TextDecoder.decode(new byte[] {}, new byte[] {}));
    }
}
