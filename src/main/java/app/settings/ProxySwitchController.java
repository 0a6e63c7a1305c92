/*
 * Backs a proxy switch preference by supplying its summary text from the switch's current state
 * and by reacting to clicks. For non-premium users it reverts the toggle and shows a dialog. When
 * the switch is on but the VM has no boot script, it schedules a delayed ReportTask. The host
 * supplies strings, the proxy address, the activity and the VM instance, and its dirty flag is
 * cleared on both of these paths.
 */
package app.settings;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import app.auth.ReportTask;
import app.vip.VipPrompt;
import com.android.vmapp.billing.BillingManager;
import com.android.vmapp.ui.base.preference.SwitchPreferenceCompatEx;
import com.android.vmcore.VMInstance;
import com.clone.android.dual.space.R;

/**
 * 代理开关：提供开关的状态摘要，并处理点击切换。
 * {@link ProxySettingsFragment} 提供 UI 与代理地址。
 */
public final class ProxySwitchController
        implements Preference.SummaryProvider<Preference>,
        Preference.OnPreferenceClickListener {

    public final SwitchPreferenceCompatEx pref;
    public final ProxySettingsFragment host;

    public ProxySwitchController(@NonNull SwitchPreferenceCompatEx pref, @NonNull ProxySettingsFragment host) {
        this.pref = pref;
        this.host = host;
    }

    @NonNull
    @Override
    public CharSequence provideSummary(@NonNull Preference p) {
        // Reads the switch's own state field on every call, so the summary follows the switch
        // after each toggle.
        return pref.isChecked() ? host.getProxyAddress() : host.getString(R.string.switch_off);
    }

    @Override
    public boolean onPreferenceClick(@NonNull Preference p) {
        if (!BillingManager.instance.isPremium()) {
            // 未购买：撤销本次切换并交给 DialogHelper 处理
            pref.setChecked(!pref.isChecked());
            host.dirty = false;
            FragmentActivity activity = host.getActivity();
            VipPrompt.show(activity, false);
            return true;
        }

        if (pref.isChecked()) {
            VMInstance vm = host.getVmInstance();
            String script = null;
            if (vm != null && vm.config != null) {
                script = vm.config.bootScript;
            }
            if (script == null || script.length() == 0) {
                host.dirty = false;
                // A null VM, a null config, a null script and an empty script are treated alike,
                // and the task runs 300 ms later on the main looper.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ReportTask(9, host, pref),
                        300L);
            }
        }
        // The click is always reported as handled, whichever branch ran.
        return true;
    }
}
