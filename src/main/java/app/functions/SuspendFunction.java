// Stands for kotlin.jvm.functions.Function1 (a Kotlin function type, as the compiled Java callers use it raw).
package app.functions;

public interface SuspendFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
