// Stands for kotlin.jvm.functions.Function0: the action a dialog button runs before the dialog is dismissed.
package app.callbacks;

public interface DialogAction extends kotlin.jvm.functions.Function0<Object> {
}
