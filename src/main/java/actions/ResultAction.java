// Stands for kotlin.jvm.functions.Function1 (a Kotlin function type, as the compiled callers use it raw).
package actions;

public interface ResultAction extends kotlin.jvm.functions.Function1<Object, Object> {
}
