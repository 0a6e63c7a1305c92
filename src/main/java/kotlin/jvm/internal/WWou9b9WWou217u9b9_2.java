package kotlin.jvm.internal;

// Kotlin's Ref.BooleanRef under its obfuscated name.
public final class WWou9b9WWou217u9b9_2 {
    public boolean WWWWoඤWWWWoెඤ;
}
