// Stands for kotlin.jvm.functions.Function0 (a Kotlin function type, as the compiled Java callers use it raw).
package functions;

public interface Producer extends kotlin.jvm.functions.Function0<Object> {
}
