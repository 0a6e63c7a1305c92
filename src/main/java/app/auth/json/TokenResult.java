package app.auth.json;

/** A token exchange's answer: the tokens and lifetime, or an error code with details. */
public class TokenResult {
    public String token;
    public String refreshToken;
    public Long expiresIn;
    public String errorCode;
    public String errorDetails;
}
