/*
 * View click handler for VMStartActivity0. Mode 0 shows the error detail dialog for the code
 * tagged on detailView. Any other mode sets reportStarted and opens VMReportActivity with request
 * code 100.
 */
package app.vm;

import android.content.Intent;
import android.view.View;

import com.android.vmapp.vm.VMReportActivity;
import com.android.vmapp.vm.VMStartActivity0;

import app.codec.DecoderHolder;
import app.strings.StringDecoder;

public final class StartReportClickListener implements View.OnClickListener {
    public final int mode;
    public final VMStartActivity0 activity;

    public StartReportClickListener(VMStartActivity0 vMStartActivity0, int i) {
        mode = i;
        activity = vMStartActivity0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VMStartActivity0 vMStartActivity0 = activity;
        switch (mode) {
            case 0:
                String str = VMStartActivity0.LOG_TAG;
                try {
                    // A detailView tag of another type makes the Integer cast throw, and the catch
                    // ignores that like any failure in the dialog.
                    vMStartActivity0.showErrorDetailDialog((Integer) vMStartActivity0.detailView.getTag());
                    return;
                } catch (Throwable unused) {
                    return;
                }
            default:
                // The flag is set before the launch, so it is already true when the result for
                // request 100 arrives.
                vMStartActivity0.reportStarted = true;
                Intent intent = new Intent(vMStartActivity0, VMReportActivity.class);
                byte[] bArr = {};
                DecoderHolder.instance.getClass();
                intent.putExtra(StringDecoder.decode(bArr, new byte[]{}), false);
                // The report view's tag travels as a string; concatenation turns a null tag into
                // the text null.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + vMStartActivity0.reportView.getTag());
                vMStartActivity0.startActivityForResult(intent, 100);
                return;
        }
    }
}
