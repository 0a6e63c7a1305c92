/*
 * Gates changes to a switch preference in SettingsFragment, with kind choosing the operation code
 * passed to SwitchPreferenceTask. For kinds 0 to 3, a change is accepted directly while the VM
 * status is below 4; otherwise the task goes to showRestartDialog and the change is rejected. For
 * any other kind, switching off passes at once. Switching on either passes after a PermissionUtils
 * check or starts a PermissionUtils request whose result goes to an ActionDispatcher holding the task.
 */
package app.settings;

import com.blankj.utilcode.util.PermissionUtils;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.Wou684Wou1134u684_2;

import app.labels.CommandLabels;
import app.ui.listener.ActionDispatcher;

import java.io.Serializable;

/**
 * {@link SettingsFragment} 中 SwitchPreference 的变更监听：按 kind 决定
 * {@code new SwitchPreferenceTask(value, pref, N)} 的操作码 N 及放行条件。
 */
public final class SwitchChangeListener2 implements Wou684Wou1134u684_2 {

    public final int kind;
    public final SettingsFragment presenter;
    public final SwitchPreferenceCompat switchPref;

    public SwitchChangeListener2(SettingsFragment presenter, SwitchPreferenceCompat switchPref, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.switchPref = switchPref;
    }

    @Override
    public final boolean WWWWӈWWWWीӈ(Preference preference, Serializable preferenceValue) {
        switch (kind) {
            case 0: {
                // 状态值达到 4 时先经 showRestartDialog 确认，不直接应用变更
                SwitchPreferenceTask task = new SwitchPreferenceTask(preferenceValue, switchPref, 5);
                // The task is built before the status test even when it goes unused, and status is
                // read without a null check, so getVmInstance must return an instance here.
                if (presenter.getVmInstance().status >= 4) {
                    presenter.showRestartDialog(task);
                    return false;
                }
                return true;
            }
            case 1: {
                SwitchPreferenceTask task = new SwitchPreferenceTask(preferenceValue, switchPref, 3);
                if (presenter.getVmInstance().status >= 4) {
                    presenter.showRestartDialog(task);
                    return false;
                }
                return true;
            }
            case 2: {
                SwitchPreferenceTask task = new SwitchPreferenceTask(preferenceValue, switchPref, 6);
                if (presenter.getVmInstance().status >= 4) {
                    presenter.showRestartDialog(task);
                    return false;
                }
                return true;
            }
            case 3: {
                SwitchPreferenceTask task = new SwitchPreferenceTask(preferenceValue, switchPref, 2);
                if (presenter.getVmInstance().status >= 4) {
                    presenter.showRestartDialog(task);
                    return false;
                }
                return true;
            }
            default: {
                SwitchPreferenceTask task = new SwitchPreferenceTask(preferenceValue, switchPref, 7);
                // The value is cast to Boolean, so this kind expects a boolean preference value;
                // turning the switch off needs no check at all.
                if (!(Boolean) preferenceValue) {
                    return true;
                }

                // 开启时：权限检查未通过则发起请求，结果交给 ActionDispatcher，本次变更先不应用
                String[] names;
                names = new String[1];
                names[0] = CommandLabels.setLabel(
                        new byte[]{123, 88, -102, -125, -115, 118, 21, 70, 106, 83,
                                -116, -100, -117, 108, 2, 1, 117, 88, -48, -78, -93, 82, 52,
                                58, 91},
                        new byte[]{26, 54, -2, -15, -30, 31, 113, 104}
                );
                // When the static check passes for the single label, the change is accepted at
                // once and no request is made.
                if (PermissionUtils.isGranted(names)) {
                    return true;
                }

                names = new String[1];
                names[0] = CommandLabels.setLabel(
                        new byte[]{-13, -30, 5, -69, 7, 102, -39, -88, -30, -23, 19, -92,
                                1, 124, -50, -17, -3, -30, 79, -118, 41, 66, -8, -44, -45},
                        new byte[]{-110, -116, 97, -55, 104, 15, -67, -122}
                );
                PermissionUtils helper = PermissionUtils.permission(names);
                // The label list and the dispatcher are set before the request is made; the
                // dispatcher carries code 24, the presenter and the task.
                helper.callback(new ActionDispatcher(24, presenter, task));
                helper.request();

                // Returning false keeps the switch at its old value for now, and nothing later in
                // this listener applies the change.
                return false;
            }
        }
    }
}
