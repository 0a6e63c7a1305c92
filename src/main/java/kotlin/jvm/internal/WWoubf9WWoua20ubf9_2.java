package kotlin.jvm.internal;

// One of Kotlin's Ref holders under its obfuscated name (FileFilterScan keeps one; no member of it is used).
public final class WWoubf9WWoua20ubf9_2 {
}
