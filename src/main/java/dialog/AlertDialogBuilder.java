// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder; params stands for the builder's AlertParams.
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.WWWWu4c8WWWWu940u4c8_2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    /**
     * Holds extra dialog settings, which are applied to this builder each time create() runs.
     */
    public final WWWWu4c8WWWWu940u4c8_2 params = new WWWWu4c8WWWWu940u4c8_2();

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    /**
     * Sets the positive button and returns this class, so calls chain without a cast;
     * addSecondaryButton does the same for the negative button.
     */
    public AlertDialogBuilder addButton(int textId, android.content.DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public AlertDialogBuilder addSecondaryButton(int textId, android.content.DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    @Override
    public AlertDialog create() {
        // The params are applied before the base builder makes the dialog, so the dialog is built
        // from them.
        params.applyTo(this);
        return super.create();
    }
}
