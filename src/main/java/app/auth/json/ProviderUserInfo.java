package app.auth.json;

/** One linked provider of an account, as the server lists it. */
public class ProviderUserInfo {
    public String uid;
    public String providerId;
    public String email;
    public String photoUrl;
    public String displayName;
    public boolean isNewUser;
    public String rawUserInfo;
}
