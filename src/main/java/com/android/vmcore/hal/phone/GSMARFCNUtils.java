/*
 * Runs a static initializer once, when the class is first initialized. It fills a LinkedHashMap
 * with seven decoded keys, each mapped to a fresh BandConfig, and declares the two empty nested
 * types used to build that table.
 */
package com.android.vmcore.hal.phone;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import decoder.StringDecoder;

public class GSMARFCNUtils {

    // Builds a local band table; the range lists are created but not kept.
    static {
        // LinkedHashMap keeps insertion order, so the keys would iterate as key through key6. A
        // repeated decoded key would replace the earlier BandConfig without changing its position.
        Map<String, BandConfig> map = new LinkedHashMap<>();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The first and last keys are paired with two ArfcnRange instances; the five keys in
        // between get one each.
        Arrays.asList(new ArfcnRange[]{new ArfcnRange(), new ArfcnRange()});
        map.put(key, new BandConfig());
        String key1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Collections.singletonList(new ArfcnRange());
        map.put(key1, new BandConfig());
        String key2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Collections.singletonList(new ArfcnRange());
        map.put(key2, new BandConfig());
        String key3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Collections.singletonList(new ArfcnRange());
        map.put(key3, new BandConfig());
        String key4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Collections.singletonList(new ArfcnRange());
        map.put(key4, new BandConfig());
        String key5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Collections.singletonList(new ArfcnRange());
        map.put(key5, new BandConfig());
        String key6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Arrays.asList(new ArfcnRange[]{new ArfcnRange(), new ArfcnRange()});
        map.put(key6, new BandConfig());
    }

    /**
     * BandConfig and ArfcnRange declare no members, so each instance carries nothing beyond its
     * identity.
     */
    public static class BandConfig {

    }
    public static class ArfcnRange {

    }
}
