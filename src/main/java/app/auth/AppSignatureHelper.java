/*
 * Computes, once at construction, a hexadecimal digest of this app's own signing certificate and
 * keeps it beside the package name in two final fields. The package info is read from the
 * PackageManager, exactly one signature must be present, and its bytes are digested and
 * hex-encoded through the nibble table. Any failure along the way leaves signatureHash null and
 * logs an error naming the package.
 */
package app.auth;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import app.consent.Checks;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import static app.util.StringDecoder.getDecoded;

/**
 *获取应用签名
 */
public final class AppSignatureHelper {
    public final String packageName;
    public final String signatureHash;

    static {
        getDecoded(new byte[]{}, new byte[]{});
    }

    /**
     * Indexed by a 4-bit value from 0 to 15, so each digest byte becomes exactly two characters.
     */
    public static final char[] HEX_DIGITS = {
            (char) 48, (char) 49, (char) 50, (char) 51,
            (char) 52, (char) 53, (char) 54, (char) 55,
            (char) 56, (char) 57, (char) 65, (char) 66,
            (char) 67, (char) 68, (char) 69, (char) 70
    };

    /**
     * @param context 用于读取本应用的包信息
     */
    public AppSignatureHelper(Context context) {
        String packageName2 = context.getPackageName();
        Checks.checkNotEmpty(packageName2);
        this.packageName = packageName2;
        String hash = null;
        byte[] messageDigest = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(this.packageName, 64);
            // Zero or several signatures skip the digest, so messageDigest stays null and the
            // error branch below runs.
            if (packageInfo.signatures != null && packageInfo.signatures.length == 1) {
                MessageDigest messageDigest2 = null;
                try {
                    messageDigest2 = MessageDigest.getInstance(getDecoded(new byte[]{}, new byte[]{}));
                } catch (NoSuchAlgorithmException e) {
                    // 算法不可用时不计算摘要
                }
                if (messageDigest2 != null) {
                    messageDigest = messageDigest2.digest(packageInfo.signatures[0].toByteArray());
                }
            }
            if (messageDigest == null) {
                Log.e(getDecoded(new byte[]{}, new byte[]{}),
                        getDecoded(new byte[]{}, new byte[]{}) + this.packageName);
            } else {
                int length = messageDigest.length;
                StringBuilder stringBuilder = new StringBuilder(length * 2);
                for (int i = 0; i < length; i++) {
                    // The masks keep both indices within 0–15 even for negative bytes: byte -89
                    // (0xA7) gives (-89 & 240) >>> 4 = 10 and -89 & 15 = 7, so HEX_DIGITS[10] is
                    // appended, then HEX_DIGITS[7].
                    stringBuilder.append(HEX_DIGITS[(messageDigest[i] & 240) >>> 4]).append(HEX_DIGITS[messageDigest[i] & 15]);
                }
                hash = stringBuilder.toString();
            }
        } catch (PackageManager.NameNotFoundException e2) {
            Log.e(getDecoded(new byte[]{}, new byte[]{}),
                    getDecoded(new byte[]{}, new byte[]{}) + this.packageName);
        }
        // Assigned on every path, including the caught exception, so callers see either the full
        // hex string or null.
        this.signatureHash = hash;
    }

}
