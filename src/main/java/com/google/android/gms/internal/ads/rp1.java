// rp1: the app's own R8-outlined helpers (decode-then-append to a StringBuilder, null and lateinit checks, Log.d, Analytics events).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.UninitializedPropertyAccessException;

/**
 * Static helpers shared across the app. Each "decode" takes the hidden string's data and key
 * arrays and goes through the shared string decoder; the first argument of many helpers is the
 * decoder holder the caller had at hand, which is not needed to decode.
 */
public final class rp1 {
    private rp1() {
    }

    private static String decode(byte[] data, byte[] key) {
        return strings.StringDecoder.decode(data, key);
    }

    /** Throws the exception Kotlin raises when a lateinit property is read before it is set. */
    public static void WWWoࠟWWWoॣࠟ(Object decoder, byte[] data, byte[] key) {
        throw new UninitializedPropertyAccessException(
                "lateinit property " + decode(data, key) + " has not been initialized");
    }

    /** Appends the decoded text to {@code builder}. */
    public static void WWo௹WWoਠ௹(Object decoder, byte[] data, byte[] key, StringBuilder builder) {
        builder.append(decode(data, key));
    }

    /** Appends the decoded text to {@code builder} and returns the builder's text. */
    public static String WWWWآWWWWȫآ(byte[] data, byte[] key, StringBuilder builder) {
        builder.append(decode(data, key));
        return builder.toString();
    }

    /** Appends the decoded text and then {@code value} to {@code builder}. */
    public static void WWWWമWWWWုമ(Object decoder, byte[] data, byte[] key, StringBuilder builder, Object value) {
        builder.append(decode(data, key));
        builder.append(value);
    }

    /** Appends the decoded text and then {@code value} to {@code builder}. */
    public static void WWWWoඤWWWWoెඤ(byte[] data, byte[] key, StringBuilder builder, Object value) {
        builder.append(decode(data, key));
        builder.append(value);
    }

    /** Appends {@code value} and {@code end} to {@code builder} and returns the builder's text. */
    public static String WWWW֭WWWWྥ֭(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Joins four parts into one string. */
    public static String WWWWӈWWWWीӈ(String part1, String part2, String part3, String part4) {
        return part1 + part2 + part3 + part4;
    }

    /** Logs the decoded text at debug level under {@code tag}. */
    public static void oેᄈે(Object decoder, byte[] data, byte[] key, String tag) {
        Log.d(tag, decode(data, key));
    }

    /** Kotlin's non-null parameter check: throws NullPointerException naming the decoded parameter when {@code value} is null. */
    public static void WWWWຍWWWWોຍ(Object decoder, byte[] data, byte[] key, Object value) {
        if (value == null) {
            throw new NullPointerException(
                    "Parameter specified as non-null is null: parameter " + decode(data, key));
        }
    }

    /** Kotlin's non-null parameter check, as used for lifecycle callbacks' activity. */
    public static void WWoॹWWoࠔॹ(Object decoder, byte[] data, byte[] key, Object value) {
        if (value == null) {
            throw new NullPointerException(
                    "Parameter specified as non-null is null: parameter " + decode(data, key));
        }
    }

    /** Kotlin's non-null expression check: throws NullPointerException when {@code value} is null. */
    public static void WWWWॾWWWWȏॾ(Object decoder, byte[] data, byte[] key, Object value) {
        if (value == null) {
            throw new NullPointerException(decode(data, key) + " must not be null");
        }
    }

    /** Logs the Analytics event {@code name} with no parameters. */
    public static void logAnalyticsEvent(FirebaseAnalytics analytics, String name) {
        analytics.logEvent(name, new Bundle());
    }
}
