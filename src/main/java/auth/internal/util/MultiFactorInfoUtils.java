/*
 * Converts account entries into phone or TOTP multi-factor info objects. The list method converts
 * each entry and drops any entry that yields null.
 */
package auth.internal.util;

import android.text.TextUtils;

import app.consent.Checks;
import app.auth.json.AccountEntry;
import app.strings.StringDecoder;

import com.android.auth.MultiFactorInfo;
import com.android.auth.PhoneMultiFactorInfo;
import com.android.auth.TotpMultiFactorInfo;
import com.android.auth.impl.responses.TotpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Utils related to MultiFactorInfo.
 */
public class MultiFactorInfoUtils {

  /**
   * Converts a list of {@link AccountEntry} to a list of {@link MultiFactorInfo}.
   *
   * @param accountEntryList the account entry list.
   */
  public static ArrayList<MultiFactorInfo> toMultiFactorInfoList(
      List<AccountEntry> accountEntryList) {
    // A null or empty input gives a new, empty, mutable list rather than null.
    if (accountEntryList == null || accountEntryList.isEmpty()) {
      return new ArrayList<>();
    }
    ArrayList<MultiFactorInfo> multiFactorInfos = new ArrayList<>();
    for (AccountEntry accountEntry : accountEntryList) {
      MultiFactorInfo multiFactorInfo = toMultiFactorInfo(accountEntry);
      // Entries that have neither a phone number nor TOTP info are skipped, so the result can be
      // shorter than the input.
      if (multiFactorInfo != null) {
        multiFactorInfos.add(multiFactorInfo);
      }
    }
    return multiFactorInfos;
  }

  /**
   * Converts a {@link AccountEntry} to a {@link MultiFactorInfo}.
   *
   * @param accountEntry the account entry.
   */
  public static MultiFactorInfo toMultiFactorInfo(AccountEntry accountEntry) {
    if (accountEntry == null) {
      return null;
    } else if (!TextUtils.isEmpty(accountEntry.phoneNumber)) {
      String phoneNumber = accountEntry.phoneNumber;
      Checks.checkNotEmpty(phoneNumber);
      String displayName = accountEntry.displayName;
      // lastUsed is passed as the enrollment timestamp in both branches.
      long enrollmentTimestamp = accountEntry.lastUsed;
      String factorUid = accountEntry.factorUid;
      // The argument order differs between the two constructors: the phone constructor takes the
      // timestamp first, while the TOTP constructor takes the factor uid first.
      return new PhoneMultiFactorInfo(enrollmentTimestamp, factorUid, displayName, phoneNumber);
    } else if (accountEntry.totpInfo != null) {
      TotpInfo totpInfo = accountEntry.totpInfo;
      StringDecoder.decode(new byte[]{}, new byte[]{});
      String displayName = accountEntry.displayName;
      long enrollmentTimestamp = accountEntry.lastUsed;
      String factorUid = accountEntry.factorUid;
      return new TotpMultiFactorInfo(factorUid, displayName, enrollmentTimestamp, totpInfo);
    }
    return null;
  }
}
