/*
 * One click handler for FreeVipActivity whose action is fixed by mode at construction. Mode 0
 * opens WatchAdActivity with a boolean extra set to true. Mode 1 looks for the checked offer in
 * the view model state and shows either a snackbar asking for a selection or a confirm dialog
 * whose positive button hands the offer to DialogActionListener. Any other mode shows the exchange
 * rules dialog. The activity's views are read at click time, so they must be set by then.
 */
package app.exchange;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.licenses.StringDecoder;

import app.text.TextKeys;

import com.android.vmapp.ui.points.FreeVipActivity;
import com.android.vmapp.ui.points.WatchAdActivity;
import com.clone.android.dual.space.R;
import com.google.android.gms.internal.ads.rp1;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.MutableStateFlow;

import dialog.AlertDialogBuilder;

import com.google.android.material.snackbar.Snackbar;

public final class VipClickListener implements android.view.View.OnClickListener {
    public final FreeVipActivity activity;
    /**
     * 0 for the ad screen, 1 for the exchange flow, any other value for the rules dialog.
     */
    public final int mode;

    public VipClickListener(FreeVipActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FreeVipActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int state = FreeVipActivity.DEFAULT_MODE;

                Intent intent = new Intent(activity, WatchAdActivity.class);
                TextKeys.INSTANCE.getClass();
                intent.putExtra(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}),
                        true);

                activity.startActivity(intent);
                return;
            }
            case 1: {
                int state = FreeVipActivity.DEFAULT_MODE;

                PurchaseItem selected = null;
                // getOffers returns an Object treated as an Iterable of PurchaseItem; null means
                // no offers and is handled the same as nothing checked.
                Object infoObj = activity.getViewModel().getState().getValue().getOffers();
                if (infoObj != null) {
                    // The first checked item wins and later ones are ignored; for offers A
                    // unchecked, B checked, C checked, B is selected.
                    for (PurchaseItem item : (Iterable<PurchaseItem>) infoObj) {
                        if (item.getChecked()) {
                            selected = item;
                            break;
                        }
                    }
                }

                if (selected == null) {
                    // contentView and button are both needed for the snackbar; if either is null
                    // the rp1 call runs and, should it return, throw null raises a
                    // NullPointerException.
                    View content = activity.contentView;
                    if (content == null) {
                        rp1.WWWoࠟWWWoॣࠟ(TextKeys.INSTANCE, new byte[]{}, new byte[]{});
                        throw null;
                    }

                    // Duration -1 is Snackbar.LENGTH_SHORT.
                    Snackbar messageBar = Snackbar.make(
                            content,
                            content.getResources().getText(R.string.no_exchange_selection_tips),
                            -1);

                    MaterialButton button = activity.button;
                    if (button == null) {
                        rp1.WWWoࠟWWWoॣࠟ(TextKeys.INSTANCE, new byte[]{}, new byte[]{});
                        throw null;
                    }

                    // Anchoring to the button places the snackbar above it instead of covering it.
                    messageBar.setAnchorView(button);
                    messageBar.show();
                } else {
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                    builder.setTitle(R.string.dialog_title_exchange);

                    // The selected offer's amount is formatted into the message resource, which is
                    // written directly into a field of builder.params rather than through
                    // setMessage.
                    String message = activity.getString(R.string.dialog_msg_exchange, selected.getAmount());
                    ((androidx.appcompat.app.WWWWu4c8WWWWu940u4c8_2) builder.params).WWoϫWWoӉϫ = message;

                    // Confirming passes the activity and the selected item to DialogActionListener
                    // in its mode 0; cancel has no listener of its own.
                    builder.setPositiveButton(R.string.dialog_button_exchange,
                            new DialogActionListener(0, activity, selected));
                    builder.setNegativeButton(R.string.dialog_button_cancel, null);

                    Dialog dialog = builder.create();
                    TextKeys.INSTANCE.getClass();
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{});
                    dialog.show();
                }
                return;
            }
            default: {
                int state = FreeVipActivity.DEFAULT_MODE;

                // The rules dialog needs no selection and offers only an acknowledge button.
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                builder.setTitle(R.string.exchange_rules_link);
                builder.setMessage(R.string.exchange_rules);
                builder.setPositiveButton(R.string.dialog_button_got_it, null);
                builder.show();
                return;
            }
        }
    }
}
