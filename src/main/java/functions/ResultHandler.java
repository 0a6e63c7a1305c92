// Stands for kotlin.jvm.functions.Function1 (a Kotlin function type, as the compiled callers use it raw).
package functions;

public interface ResultHandler extends kotlin.jvm.functions.Function1<Object, Object> {
}
