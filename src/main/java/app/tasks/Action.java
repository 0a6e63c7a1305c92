// Stands for kotlin.jvm.functions.Function0 (a Kotlin function type, as the compiled callers use it raw).
package app.tasks;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
