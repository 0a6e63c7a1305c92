package app.signin.bridge;

/** The sign-in screens' shared holder, read before their hidden service names are decoded; it holds nothing itself. */
public final class SignInBridge {
    public static final SignInBridge instance = new SignInBridge();
    public static final SignInBridge INSTANCE = instance;

    private SignInBridge() {
    }
}
