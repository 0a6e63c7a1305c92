// Stands for kotlin.jvm.functions.Function2 (a Kotlin function type, as the compiled Java callers use it raw).
package functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
