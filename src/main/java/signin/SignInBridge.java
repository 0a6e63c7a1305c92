// The string decoder under this name (one implementation: codec.StringCodec); callers pass frameworkCore as the decoder.
package signin;

import codec.StringCodec;

public final class SignInBridge {
    public static final StringCodec frameworkCore = new StringCodec();
}
