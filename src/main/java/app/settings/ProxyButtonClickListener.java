/*
 * Handles button clicks on the proxy settings screen, with kind choosing the action. Kind 0 tests
 * the proxy: with no boot script it only shows a toast, and otherwise it opens a dialog built from
 * the proxy test layout and wires its positive button to a ClickHandler. Every other kind shows an
 * information dialog whose message is formatted with the proxy address.
 */
package app.settings;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.WWWWu4c8WWWWu940u4c8_2;

import app.dialog.AlertDialogBuilder;
import app.ui.listener.ClickHandler;
import com.android.vmcore.VMInstance;
import com.blankj.utilcode.util.ToastUtils;
import com.clone.android.dual.space.R;

/**
 * {@link ProxySettingsFragment} 上的按钮点击处理：
 * <ul>
 * <li>kind=0 — 测试代理：未配置代理时 toast 提示；否则弹出测试对话框</li>
 * <li>其他 — 弹出 adb 信息对话框</li>
 * </ul>
 */
public final class ProxyButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final ProxySettingsFragment host;

    public ProxyButtonClickListener(ProxySettingsFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                VMInstance vm = host.getVmInstance();
                String script = null;
                if (vm != null && vm.config != null) {
                    script = vm.config.bootScript;
                }
                // A null VM, a null config, a null script and an empty script all count as having
                // no proxy configured.
                if (script == null || script.length() == 0) {
                    ToastUtils.showShort(R.string.test_no_proxy_tips);
                } else {
                    AlertDialogBuilder builder = new AlertDialogBuilder(host.getContext());
                    builder.setTitle(R.string.dialog_title_test_proxy);
                    WWWWu4c8WWWWu940u4c8_2 p = (WWWWu4c8WWWWu940u4c8_2) builder.params;
                    p.WWWoૄWWWoѽૄ = null;
                    p.WWoহWWoȗহ = R.layout.dialog_vm_proxy_test;
                    builder.setNegativeButton(R.string.dialog_button_cancel, null);
                    builder.setPositiveButton(R.string.dialog_button_confirm, null);

                    AlertDialog dialog = builder.create();
                    dialog.show();

                    // 确认按钮的点击在 show() 之后单独设置，由 ClickHandler 处理
                    View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

                    // AlertDialog.getButton returns null before the dialog is shown, hence the
                    // lookup after show(); replacing the button's own click listener also stops
                    // the dialog from closing by itself on a confirm click.
                    if (button != null) {
                        button.setOnClickListener(new ClickHandler(12, dialog, host));
                    }
                }
                return;
            }
            default: {
                String address = host.getProxyAddress();
                AlertDialogBuilder builder = new AlertDialogBuilder(host.getContext());
                builder.setTitle(R.string.dialog_title_adb_info);
                // The same address is passed as both format arguments of dialog_msg_adb_info.
                String message = host.getFormattedString(new Object[]{address, address}, R.string.dialog_msg_adb_info);
                ((WWWWu4c8WWWWu940u4c8_2) builder.params).WWoϫWWoӉϫ = message;
                builder.setPositiveButton(R.string.dialog_button_confirm, null);
                // Calling show() on the builder creates and displays the dialog in one step, and
                // unlike kind 0, the confirm button keeps its default handling here.
                builder.show();
                return;
            }
        }
    }
}
