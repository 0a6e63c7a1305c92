package kotlin.jvm.internal;

// Kotlin's Ref.ObjectRef under its obfuscated name.
public final class WWWWud2eWWWWu102fud2e_2 {
    public Object WWWWoඤWWWWoెඤ;
}
