// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder (the same builder as AlertDialogBuilder).
package dialogs;

import android.content.Context;

public class DialogBuilder extends AlertDialogBuilder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
