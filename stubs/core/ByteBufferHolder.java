// Stand-in for Firebase Auth's GetTokenResult (under the name UserMetadataParser builds): a token with its claims.
package core;

import java.util.Map;

public class ByteBufferHolder {
    public final String token;
    public final Map claims;

    public ByteBufferHolder(String token, Map claims) {
        this.token = token;
        this.claims = claims;
    }
}
