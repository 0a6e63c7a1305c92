// Stands for androidx.appcompat.app.AlertController.AlertParams (not reachable from app code): the fields callers set, applied by the dialog builders on create().
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class WWWWu4c8WWWWu940u4c8_2 {
    /** mMessage. */
    public CharSequence WWoϫWWoӉϫ;
    /** mCancelable; null leaves the builder's value. */
    public Boolean WoڄWoᄴڄ;
    public DialogInterface.OnCancelListener mOnCancelListener;
    /** mOnDismissListener. */
    public DialogInterface.OnDismissListener WWWWܬWWWWೖܬ;
    /** mView. */
    public View WWWoૄWWWoѽૄ;
    /** mViewLayoutResId. */
    public int WWoহWWoȗহ;

    /** Copies the fields that were set onto the builder. */
    public void applyTo(AlertDialog.Builder builder) {
        if (WWoϫWWoӉϫ != null) {
            builder.setMessage(WWoϫWWoӉϫ);
        }
        if (WoڄWoᄴڄ != null) {
            builder.setCancelable(WoڄWoᄴڄ);
        }
        if (mOnCancelListener != null) {
            builder.setOnCancelListener(mOnCancelListener);
        }
        if (WWWWܬWWWWೖܬ != null) {
            builder.setOnDismissListener(WWWWܬWWWWೖܬ);
        }
        if (WWWoૄWWWoѽૄ != null) {
            builder.setView(WWWoૄWWWoѽૄ);
        } else if (WWoহWWoȗহ != 0) {
            builder.setView(WWoহWWoȗহ);
        }
    }
}
