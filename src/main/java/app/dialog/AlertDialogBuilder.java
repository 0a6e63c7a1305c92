// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder under this package's name (one body: dialog.AlertDialogBuilder).
package app.dialog;

import android.content.Context;

public class AlertDialogBuilder extends dialog.AlertDialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
