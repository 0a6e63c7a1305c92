/*
 * Serves string preference values read from a VMInstance instead of from stored preferences, for
 * preferences that use it as their data store. getString works in two stages. A switch on the
 * key's hash code confirms the key and picks a branch index. A second switch turns that index into
 * a value from instance.system, instance.getSettings() or instance.getProp. Keys that match no
 * known entry can still be served through a prefix rule that passes a rewritten path to
 * instance.resolvePath, and any key left over gets the caller's default.
 */
package app.settings;

import android.text.TextUtils;

import androidx.preference.PreferenceDataStore;

import app.licenses.StringDecoder;
import com.android.vmcore.VMInstance;

/**
 * Only getString is overridden; every other typed getter and setter is inherited unchanged from
 * PreferenceDataStore.
 */
public final class ValueResolver extends PreferenceDataStore {
    /**
     * Source of every value returned. Each getString call reads from it afresh, so results reflect
     * its state at call time rather than a snapshot taken at construction.
     */
    public final VMInstance instance;

    /**
     * The instance is stored as given, with no null check, so a null here only fails later, when
     * getString first dereferences it.
     */
    public ValueResolver(VMInstance instance) {
        this.instance = instance;
    }

    /**
     * key must not be null, since its hashCode is taken first. The result may be defaultValue, an
     * empty string from the joined-name branch, or a value read from the instance. Values read
     * from the instance are returned as they are, even when null or empty, because defaultValue
     * only applies on the fall-through paths.
     */
    @Override
    public final String getString(String key, String defaultValue) {
        // Map the key to a branch index by its hash, then resolve the value for that branch.
        int index = 18;
        // The hash only narrows the candidates, and every case then confirms the exact key because
        // different strings can share a hash code. A confirmed key sets the branch index, and a
        // failed confirmation sets -1.
        switch (key.hashCode()) {
            case -1795635851:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                // The hash matched but the text did not, so this is a collision with some other
                // key. Setting -1 sends it to the prefix rule in the second switch rather than to
                // this branch.
                index = -1;
                break;
            case -1668696909:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -1208557602:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            // From here on the match is decided by the boolean returned by the static helper call,
            // which receives the decoder instance, keyData, a second byte array and the key,
            // instead of a plain equals on a decoded string. The branching around it is the same
            // as above.
            case -1027299833:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -770718269:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -760646299:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -613969569:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -587328145:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -483330465:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -395911304:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -390083936:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -189402315:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 22;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -163067697:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        // No index is assigned on a match, so index keeps its initial 18 and the
                        // key is served by the getProp call under case 18. For example, a key with
                        // hash -163067697 that passes the check returns instance.getProp with that
                        // branch's decoded property name.
                        break;
                    }
                    index = -1;
                    break;
                }
            case -110309017:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 24;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -51095104:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 264906704:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 357378832:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 21;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 363373362:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 689461077:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 23;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1138596616:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1370543232:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1578750449:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1680933671:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1756491285:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 20;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1923410842:
                {
                    byte[] keyData = {};
                    if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE,
                            keyData, new byte[]{}, key)) {
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                }
            // Any hash not listed above also goes to -1, and from there to the prefix rule and
            // then the default.
            default:
                index = -1;
                break;
        }
        // Indexes 0 to 24 each map to one value source. -1 falls to the default branch at the
        // bottom.
        switch (index) {
            case 0:
                // The numeric version code is turned into text, so 42 becomes "42", since this
                // store only returns strings.
                return Integer.toString(instance.system.versionCode);
            // A boolean flag is shown as one of two decoded strings: the first when the VM is
            // running and the second when it is not.
            case 1:
                return instance.system.vmRunning
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
            // Index 2 has a confirmed key but no value source here, so it breaks out of the switch
            // and returns defaultValue.
            case 2:
                break;
            case 3:
                return instance.system.kernelVersion;
            // Cases 4 to 15, 21 and 22 return settings fields directly. getSettings() is called
            // again for each read, and a null field comes back as null rather than as
            // defaultValue.
            case 4:
                return instance.getSettings().autoBoot;
            case 5:
                return instance.getSettings().getRomId();
            case 6:
                return instance.getSettings().bootArgs;
            case 7:
                return instance.getSettings().bootScript;
            // Same two-way pattern as case 1: the flag selects the first decoded string when true
            // and the second when false.
            case 8:
                return instance.getSettings().pendingByRomId
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
            case 9:
                return instance.getSettings().buildId;
            case 10:
                return instance.getSettings().payload;
            case 11:
                return instance.getSettings().kernelPath;
            case 12:
                return instance.getSettings().initrdPath;
            case 13:
                return instance.getSettings().cmdline;
            case 14:
                return instance.getSettings().consoleMode;
            case 15:
                return instance.getSettings().memorySize;
            // Cases 16 to 20 each look up a property through instance.getProp under a name decoded
            // at call time, and return the result unchanged. Case 18 is also reached by the key
            // whose case leaves the initial index in place.
            case 16:
                return instance.getProp(StringDecoder.decode(new byte[]{}, new byte[]{}));
            case 17:
                return instance.getProp(StringDecoder.decode(new byte[]{}, new byte[]{}));
            case 18:
                return instance.getProp(StringDecoder.decode(new byte[]{}, new byte[]{}));
            case 19:
                return instance.getProp(StringDecoder.decode(new byte[]{}, new byte[]{}));
            case 20:
                return instance.getProp(StringDecoder.decode(new byte[]{}, new byte[]{}));
            case 21:
                return instance.getSettings().diskPath;
            case 22:
                return instance.getSettings().shareDir;
            case 23:
                {
                    String prefix = instance.getSettings().prefix;
                    String suffix = instance.getSettings().suffix;
                    // The joined value needs both parts. If either prefix or suffix is null or
                    // empty, the branch returns "" rather than defaultValue. With prefix "a" and
                    // suffix "b", the result is "a", then the decoded separator, then "b".
                    if (!TextUtils.isEmpty(prefix) && !TextUtils.isEmpty(suffix)) {
                        return util.TextBuilder.builderOf(prefix)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(suffix)
                                .toString();
                    }
                    return "";
                }
            // Two flags give three outcomes. Without a fingerprint, the last decoded string is
            // returned whatever isDebug holds. With one, isDebug picks the first string when true
            // and the second when false.
            case 24:
                return instance.system.hasFingerprint
                        ? instance.system.isDebug
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                // Unmatched keys get one more chance. If the key starts with a decoded prefix,
                // that prefix is cut off by its length, a second decoded string is put in front,
                // and the result goes to instance.resolvePath. For a key made of prefix P plus
                // "x", the call is resolvePath(Q + "x"), where Q is the second string.
                if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return instance.resolvePath(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + key.substring(StringDecoder.decode(new byte[]{}, new byte[]{}).length()));
                }
                // Keys without the prefix leave the switch here, as index 2 does above, and reach
                // the default return.
                break;
        }
        // defaultValue is returned only for index 2 and for keys that fail both the known-key
        // lookup and the prefix rule.
        return defaultValue;
    }
}
