/*
 * Builds text entries describing one Wi-Fi access point from a WifiManager scan result, with the
 * format strings decoded at run time. The constructor resolves the WifiManager from the
 * application context. formatScan and formatResult each append BSSID, frequency, signal level,
 * timestamp and SSID in that order. When the scan result is null, both fall back to
 * config.defaultBssid, 2412, -55, the current uptime and config.language. formatScan also prefixes
 * an update id and adds the SSID in encoded form via encodeChars.
 */
package com.android.vmcore.hal;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.android.vmcore.StringFog;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.google.android.gms.internal.ads.rp1;

import java.util.Locale;

import fog.StringDecoder;

/**
 * High level Wifi service features
 */
public class WiFiService {

    /**
     * Assigned once, in the static initializer below, so it is set before any instance exists.
     */
    public static final String TAG;

    /**
     * Thread for the handler
     */
    public HandlerThread handlerThread;

    /**
     * Handler for the simulation events
     */
    public Handler handler;

    /**
     * Reference to the parent instance
     */
    public final VMInstance instance;

    /**
     * Parent manager
     */
    public final HALManager manager;

    /**
     * Access to Wifi VM APIs
     */
    public final WifiManager wifiManager;

    static {
        final byte[] data = {};
        TAG = StringFog.WWWW̏WWWWβ̏.decode(data, new byte[]{});
    }

    /**
     * Setup a new WiFi simulation
     */
    public WiFiService(final Context context, final VMInstance instance, final HALManager manager) {
        this.instance = instance;
        this.manager = manager;
        // Using the application context keeps the WifiManager from holding on to the caller's
        // context, such as an Activity.
        final Context applicationContext = context.getApplicationContext();
        final byte[] data = {};
        // The cast throws ClassCastException if the returned service is not a WifiManager.
        this.wifiManager = (WifiManager) applicationContext.getSystemService(
                StringFog.WWWW̏WWWWβ̏.decode(data, new byte[]{}));
    }

    /**
     * Encodes a string as its length followed by the code of each char
     */
    public static String encodeChars(final String text) {
        // The header carries text.length() before the characters, e.g. "ab" yields the length 2
        // and then the codes 97 and 98. A null text throws NullPointerException here.
        final StringBuilder result = new StringBuilder();
        final byte[] data = {};
        result.append(String.format(Locale.US, StringFog.WWWW̏WWWWβ̏.decode(data, new byte[]{}), text.length()));
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            final byte[] charData = {};
            // Each UTF-16 code unit is formatted on its own, so a character outside the Basic
            // Multilingual Plane contributes two codes and counts as two in the length.
            result.append(String.format(Locale.US, StringFog.WWWW̏WWWWβ̏.decode(charData, new byte[]{}), (int) c));
        }
        return result.toString();
    }

    /**
     * Formats an access point response entry
     */
    public final String formatScan(final ScanResult scanResult, final int updateId) {
        final StringBuilder result = new StringBuilder();
        final StringDecoder fog = StringFog.WWWW̏WWWWβ̏;
        final byte[] data = {};
        // The caller's update id leads the entry, ahead of every access point field.
        result.append(String.format(Locale.US, fog.decode(data, new byte[]{}), updateId));
        final byte[] data1 = {};
        final String bssidFormat = fog.decode(data1, new byte[]{});
        final VMConfig config = this.instance.config;
        // Each field picks its value independently on scanResult being null, so a null result
        // yields a full entry built from defaults.
        result.append(String.format(Locale.US, bssidFormat, scanResult != null ? scanResult.BSSID : config.defaultBssid));
        final byte[] data2 = {};
        // 2412 is the 2.4 GHz channel 1 frequency in MHz, the unit ScanResult.frequency uses.
        result.append(String.format(Locale.US, fog.decode(data2, new byte[]{}), scanResult != null ? scanResult.frequency : 2412));
        final byte[] data3 = {};
        // -55 stands in as the signal level in dBm, the unit of ScanResult.level.
        result.append(String.format(Locale.US, fog.decode(data3, new byte[]{}), scanResult != null ? scanResult.level : -55));
        final byte[] data4 = {};
        result.append(String.format(Locale.US, fog.decode(data4, new byte[]{}), scanResult != null ? scanResult.timestamp : SystemClock.uptimeMillis()));
        final byte[] data5 = {};
        // The SSID, or config.language when there is no result, goes through encodeChars, so its
        // length precedes its character codes.
        result.append(String.format(Locale.US, fog.decode(data5, new byte[]{}), encodeChars(scanResult != null ? scanResult.SSID : config.language)));
        rp1.WWo௹WWoਠ௹(fog, new byte[]{}, new byte[]{}, result);
        final byte[] data6 = {};
        // The same SSID value is appended a second time, now as plain text after its encoded form.
        final StringBuilder withSsid = result.append(String.format(Locale.US, fog.decode(data6, new byte[]{}), scanResult != null ? scanResult.SSID : config.language));
        final byte[] data7 = {};
        return withSsid.append(fog.decode(data7, new byte[]{})).toString();
    }

    /**
     * Formats an access point response entry
     */
    public final String formatResult(final ScanResult scanResult) {
        // Builds the same fields with the same null fallbacks as formatScan, but without an update
        // id and with only the plain SSID.
        final StringBuilder result = new StringBuilder();
        final byte[] data = {};
        rp1.WWo௹WWoਠ௹(StringFog.WWWW̏WWWWβ̏, data, new byte[]{}, result);
        final StringBuilder header = result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String bssidFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
        final VMConfig config = this.instance.config;
        final StringBuilder entry = header.append(String.format(Locale.US, bssidFormat, scanResult != null ? scanResult.BSSID : config.defaultBssid))
                .append(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), scanResult != null ? scanResult.frequency : 2412))
                .append(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), scanResult != null ? scanResult.level : -55))
                .append(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), scanResult != null ? scanResult.timestamp : SystemClock.uptimeMillis()))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), scanResult != null ? scanResult.SSID : config.language));
        return rp1.WWWWآWWWWȫآ(new byte[]{}, new byte[]{}, entry);
    }
}
