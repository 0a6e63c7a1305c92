package app.licenses;

// Thin name holding the one decoder instance that rp1's log helpers take.
public final class WWWWu622WWWWu22bu622_2 {
    public static final Object WWWW̏WWWWβ̏ = StringDecoder.INSTANCE;

    private WWWWu622WWWWu22bu622_2() {}
}
