package kotlin.jvm.internal;

// Kotlin's Ref.IntRef under its obfuscated name.
public final class ouac7u1108uac7_2 {
    public int WWWWoඤWWWWoెඤ;
}
