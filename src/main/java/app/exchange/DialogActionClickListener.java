/*
 * Handles clicks for three unrelated cases chosen by kind. Kind 0 dismisses a dialog and moves a
 * WatchAdActivity on, kind 1 posts a delayed ViewRunnable for a VMMenuView, and any other value
 * forwards the click to a ProductListAdapter's item listener. The constructors set every field
 * once and onClick only reads them. What target and host really are depends on kind, so the casts
 * in onClick hold only if the constructor arguments match the kind.
 */
package app.exchange;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import app.billing.ui.ProductListAdapter;
import app.floatwindow.ViewRunnable;
import com.android.vmapp.ui.points.FreeVipActivity;
import com.android.vmapp.ui.points.WatchAdActivity;
import com.android.vmapp.window.VMMenuView;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object target;
    public final KeyEvent.Callback host;

    /**
     * This constructor always sets kind 0. It pairs the dialog to dismiss with the activity to act
     * on and a position that picks the next step.
     */
    public DialogActionClickListener(androidx.appcompat.app.AlertDialog dialog, int i, WatchAdActivity watchAdActivity) {
        this.kind = 0;
        this.target = dialog;
        this.position = i;
        this.host = watchAdActivity;
    }

    /**
     * With this constructor the caller picks the kind. For kind 1 the target must be a View and
     * the host a VMMenuView, and for other nonzero kinds the target must be a ProductListAdapter.
     */
    public DialogActionClickListener(Object obj, View view, int i, int kind) {
        this.kind = kind;
        this.target = obj;
        this.host = view;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int pos = this.position;
        KeyEvent.Callback callback = this.host;
        Object obj = this.target;
        switch (i) {
            case 0:
                int flags = WatchAdActivity.defaultFlags;
                ((androidx.appcompat.app.AlertDialog) obj).dismiss();
                WatchAdActivity watchAdActivity = (WatchAdActivity) callback;
                // A position above 0 starts the ad flow again. At 0 or below, if autoPlay is off
                // the activity opens FreeVipActivity and then finishes, and if autoPlay is on it
                // just finishes.
                if (pos > 0) {
                    watchAdActivity.startAdFlow();
                    break;
                } else if (!watchAdActivity.getAutoPlay()) {
                    watchAdActivity.startActivity(new Intent(watchAdActivity, (Class<?>) FreeVipActivity.class));
                    watchAdActivity.finish();
                    break;
                } else {
                    watchAdActivity.finish();
                    break;
                }
            case 1:
                ((View) obj).postDelayed(new ViewRunnable((VMMenuView) callback, pos, 1), 240L);
                break;
            default:
                ProductListAdapter productListAdapter = (ProductListAdapter) obj;
                AdapterView.OnItemClickListener onItemClickListener = productListAdapter.listView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // pos is passed as both the position and the id. The listener is read at click
                    // time, so when none is set the click is ignored.
                    onItemClickListener.onItemClick(productListAdapter.listView, (View) callback, pos, pos);
                    break;
                }
                break;
        }
    }
}
