package app.auth.json;

import com.android.auth.DefaultOAuthCredential;

import java.util.ArrayList;
import java.util.List;

/** An account as the server describes it: profile, linked providers, timestamps, second factors and passkeys. */
public class ApiResponse {
    public String uid;
    public String displayName;
    public String email;
    public String photoUrl;
    public boolean isVerified;
    public boolean isNewUser;
    public final ProviderList providerInfo = new ProviderList();
    public long validUntil;
    public long createdAt;
    public boolean isAnonymous;
    public DefaultOAuthCredential credential;
    public List<AccountEntry> multiFactorJson;
    /** Passkeys. */
    public List listener;

    public static final class ProviderList {
        public final List<ProviderUserInfo> items = new ArrayList<>();
    }
}
