package activation;

import android.content.DialogInterface;

import app.sys.PrefsStore;
import strings.StringDecoder;

// The activation dialog's buttons: 0 = don't remind again (stores the flag MainActivity reads), 1 = cancel.
public final class ActivationClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ActivationClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            PrefsStore.preferences.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).apply();
        }
        dialog.dismiss();
    }
}
