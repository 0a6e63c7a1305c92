/*
 * Builds a locale string from the default locale, followed by the US locale when the default is
 * not US, with a helper call between the two parts.
 */
package app.auth;

import app.config.AppConfig;

import com.google.android.gms.internal.ads.rp1;

import java.util.Locale;

public class PurchaseTask {
    public static String getLocaleString() {
        Locale systemDefault = Locale.getDefault();
        StringBuilder sb = new StringBuilder();
        appendLocale(sb, systemDefault);

        // With a US default only its own part is written. Otherwise the US part follows, and the
        // call between the parts is skipped when the first part is empty.
        if (!systemDefault.equals(Locale.US)) {
            if (sb.length() > 0) {
                rp1.WWo௹WWoਠ௹(AppConfig.instance, new byte[]{-5, -116}, new byte[0], sb);
            }
            appendLocale(sb, Locale.US);
        }
        return sb.toString();
    }

    /**
     * Locale.getLanguage and getCountry return empty strings rather than null, so both branches
     * run for every locale.
     */
    public static void appendLocale(StringBuilder sb, Locale locale) {
        String language = locale.getLanguage();
        if (language != null) {
            sb.append(language);

            String country = locale.getCountry();
            if (country != null) {
                rp1.WWWWമWWWWုമ(AppConfig.instance, new byte[]{77}, new byte[0], sb, country);
            }
        }
    }
}
