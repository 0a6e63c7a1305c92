package x6;

/** The ads SDK's runtime values. */
public final class RuntimeInfo {
}
