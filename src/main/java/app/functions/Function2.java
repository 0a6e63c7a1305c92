// Stands for kotlin.jvm.functions.Function2 (a Kotlin function type, as the compiled Java callers use it raw).
package app.functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
