/*
 * Gathers a user's multi-factor entries into one new list: factors first, then pendingFactors.
 * When the user has no MultiFactorInfoList, the list is empty.
 */
package auth.internal.util;

import app.consent.Checks;

import com.android.auth.internal.DefaultAppUser;
import com.android.auth.internal.MultiFactorInfoList;

import java.util.ArrayList;

public final class UserFactorCollector extends core.CollectorBase {
    public final DefaultAppUser user;

    public UserFactorCollector(DefaultAppUser user) {
        Checks.checkNotNull(user);
        this.user = user;
    }

    public final ArrayList collect() {
        MultiFactorInfoList multiFactorInfoList = user.multiFactorInfoList;
        if (multiFactorInfoList == null) {
            return new ArrayList();
        }
        // A fresh list on each call, so callers can add or remove entries without touching the
        // user's own lists.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(multiFactorInfoList.factors);
        arrayList.addAll(multiFactorInfoList.pendingFactors);
        return arrayList;
    }
}
