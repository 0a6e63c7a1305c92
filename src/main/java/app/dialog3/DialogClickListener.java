package app.dialog3;

import android.content.DialogInterface;

/** A dialog button; kind 6 (the report screen's cancel) cancels the dialog so its cancel listener runs. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            default:
                dialog.cancel();
        }
    }
}
