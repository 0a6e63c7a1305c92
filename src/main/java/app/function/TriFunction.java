// Stands for kotlin.jvm.functions.Function3 (a Kotlin function type, as the compiled Java callers use it raw).
package app.function;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
