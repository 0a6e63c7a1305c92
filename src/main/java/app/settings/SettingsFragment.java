/*
 * Builds the settings screen for one virtual machine instance. Preference reads and writes go
 * through a ValueResolver bound to the fragment's VMInstance, the vm_preferences XML is inflated,
 * and each preference is then found by a decoded key. Each one gets summary providers, change
 * listeners or click handlers, most of which hold this fragment and a numeric action code. The
 * domain, update and upload switches are shown only when the instance config and a per-config
 * shared-preferences file allow it, and their category is hidden when no child is visible.
 * getVmInstance caches the instance taken from the host BaseActivity, and showRestartDialog asks
 * for confirmation before it runs a supplied action.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.SwitchPreferenceCompat;

import app.ads.SettingsHandler;
import app.dialog.AlertDialogBuilder;
import app.exchange.DialogActionListener;
import app.language.WindowInsetsPaddingListener;
import app.licenses.StringDecoder;
import app.text.TextDecoder;
import app.ui.listener.ActionDispatcher;
import app.view.ViewRegistry;
import viewcompat.ViewCompatHelper;
import com.android.vmapp.VMApp;
import com.android.vmapp.ui.base.BaseActivity;
import com.android.vmapp.vm.VMExtension;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.clone.android.dual.space.R;
import com.google.android.gms.internal.ads.rp1;

import java.util.WeakHashMap;

public class SettingsFragment extends androidx.preference.ouac7u1108uac7_2 {

    /**
     * Stays null until getVmInstance finds a BaseActivity host with a non-null vmInstance. It is
     * public, so outside code may also set it, and getVmInstance then returns that value
     * unchanged.
     */
    public VMInstance instance;

    /**
     * Overrides the superclass callback that takes a request code, a result code and an Intent.
     */
    @Override
    public final void WWWWᏊWWWWటᏊ(int requestCode, int resultCode, Intent data) {
        super.WWWWᏊWWWWటᏊ(requestCode, resultCode, data);
        // Only request code 100 is handled, and resultCode and data are ignored. The summary
        // provider (action 12) is installed again whether the request succeeded or was cancelled,
        // and setting a provider makes the preference redraw its summary.
        if (requestCode == 100) {
            WWWếWWW෨ế(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSummaryProvider(new SettingsItemHandler(this, 12));
        }
    }

    @Override
    public final void WWWWᣉWWWWঘᣉ(Bundle savedInstanceState, View view) {
        // The insets listener is registered before the superclass call, so it is attached to the
        // view before the superclass handles it.
        WindowInsetsPaddingListener insetsListener = new WindowInsetsPaddingListener(view, 9);
        WeakHashMap map = ViewRegistry.instance;
        ViewCompatHelper.setOnApplyWindowInsetsListener(view, insetsListener);
        super.WWWWᣉWWWWঘᣉ(savedInstanceState, view);
    }

    public final void showRestartDialog(Runnable restartAction) {
        // The dialog is built on the context from WWWWᬭWWWWɿᬭ(). restartAction never runs here: it
        // runs only if the positive button's DialogActionListener (code 5) is triggered, and
        // cancel simply dismisses.
        AlertDialogBuilder builder = new AlertDialogBuilder(WWWWᬭWWWWɿᬭ());
        builder.setTitle(R.string.dialog_title_restart);
        builder.setMessage(R.string.dialog_msg_restart);
        builder.setPositiveButton(R.string.dialog_button_confirm, new DialogActionListener(5, this, restartAction));
        builder.setNegativeButton(R.string.dialog_button_cancel, null);
        builder.create().show();
    }

    @Override
    public final void WWWoễWWWoಇễ(String rootKey) {
        // The data store is set before the XML is inflated on the next line, so the inflated
        // preferences use the VM-backed store for their values. If the host is not a BaseActivity,
        // the resolver receives a null instance.
        var valueResolver = new ValueResolver(getVmInstance());
        getPreferenceManager().setPreferenceDataStore(valueResolver);
        WWWWệWWWW֙ệ(R.xml.vm_preferences, rootKey);
        StringDecoder decoder = TextDecoder.decoder;
        SwitchPreferenceCompat mSbDomain =
                (SwitchPreferenceCompat) WWWếWWW෨ế(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // SwitchChangeListener2 codes in this method: update 0, domain 1, upload 2, service 3,
        // minimal usage 4.
        mSbDomain.setOnPreferenceChangeListener(new SwitchChangeListener2(this, mSbDomain, 1));
        // The cast throws ClassCastException if the host is not a BaseActivity. With no extension
        // registered for vmId, the switch stays hidden.
        var baseActivity = (BaseActivity) Wo᪅Woै᪅();
        var vmExtension = (VMExtension) VMApp.INSTANCE.extensions.get(baseActivity.vmId);
        // Visibility rule: hidden with no extension or an empty domainUrl, shown if the prefs file
        // has the decoded key, and otherwise shown unless the URL's query parameter equals the
        // decoded value. Example: key absent and parameter missing gives getQueryParameter null,
        // equals(null) is false, so the switch shows.
        boolean sbDomainEnabled = false;
        if (vmExtension != null) {
            VMInstance vmInstance = vmExtension.vmInstance;
            if (!TextUtils.isEmpty(vmInstance.config.urls.domainUrl)) {
                // preferences file name: decoded prefix followed by the config id
                StringBuilder builder = new StringBuilder();
                rp1.WWo௹WWoਠ௹(decoder, new byte[]{}, new byte[]{}, builder);
                VMConfig config = vmInstance.config;
                String prefsName = builder.append(config.id).toString();
                // Mode 0 is Context.MODE_PRIVATE. The file is opened through the extension's
                // context, not the fragment's.
                if (vmExtension.context.getSharedPreferences(prefsName, 0)
                        .contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    sbDomainEnabled = true;
                } else {
                    Uri uri = Uri.parse(config.urls.domainUrl);
                    // The constant is the receiver of equals, so a missing query parameter (null)
                    // gives false instead of throwing.
                    sbDomainEnabled = !StringDecoder.decode(new byte[]{}, new byte[]{})
                            .equals(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }
        mSbDomain.setVisible(sbDomainEnabled);
        // The update switch repeats the domain rule with updateUrl and listener code 0. The
        // activity and extension are looked up again rather than reused.
        SwitchPreferenceCompat mSbUpdate =
                (SwitchPreferenceCompat) WWWếWWW෨ế(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mSbUpdate.setOnPreferenceChangeListener(new SwitchChangeListener2(this, mSbUpdate, 0));
        baseActivity =
                (BaseActivity) Wo᪅Woै᪅();
        vmExtension = (VMExtension) VMApp.INSTANCE.extensions.get(baseActivity.vmId);
        boolean sbUpdateEnabled = false;
        if (vmExtension != null) {
            VMInstance vmInstance = vmExtension.vmInstance;
            if (!TextUtils.isEmpty(vmInstance.config.urls.updateUrl)) {
                StringBuilder builder = new StringBuilder();
                rp1.WWo௹WWoਠ௹(decoder, new byte[]{}, new byte[]{}, builder);
                VMConfig config = vmInstance.config;
                String prefsName = builder.append(config.id).toString();
                if (vmExtension.context.getSharedPreferences(prefsName, 0)
                        .contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    sbUpdateEnabled = true;
                } else {
                    Uri uri = Uri.parse(config.urls.updateUrl);
                    sbUpdateEnabled = !StringDecoder.decode(new byte[]{}, new byte[]{})
                            .equals(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }
        mSbUpdate.setVisible(sbUpdateEnabled);
        // The upload switch applies the same rule to uploadUrl with listener code 2.
        SwitchPreferenceCompat mSbUpload =
                (SwitchPreferenceCompat) WWWếWWW෨ế(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mSbUpload.setOnPreferenceChangeListener(new SwitchChangeListener2(this, mSbUpload, 2));
        baseActivity = (BaseActivity) Wo᪅Woै᪅();
        vmExtension = (VMExtension) VMApp.INSTANCE.extensions.get(baseActivity.vmId);
        boolean sbUploadEnabled = false;
        if (vmExtension != null) {
            VMInstance vmInstance = vmExtension.vmInstance;
            if (!TextUtils.isEmpty(vmInstance.config.urls.uploadUrl)) {
                StringBuilder builder = new StringBuilder();
                rp1.WWo௹WWoਠ௹(decoder, new byte[]{}, new byte[]{}, builder);
                VMConfig config = vmInstance.config;
                String prefsName = builder.append(config.id).toString();
                if (vmExtension.context.getSharedPreferences(prefsName, 0)
                        .contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    sbUploadEnabled = true;
                } else {
                    Uri uri = Uri.parse(config.urls.uploadUrl);
                    sbUploadEnabled = !StringDecoder.decode(new byte[]{}, new byte[]{})
                            .equals(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }
        mSbUpload.setVisible(sbUploadEnabled);
        SwitchPreferenceCompat mSbService = (SwitchPreferenceCompat) WWWếWWW෨ế(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mSbService.setOnPreferenceChangeListener(new SwitchChangeListener2(this, mSbService, 3));
        // Running state is read once, at creation, so the switch does not appear or disappear
        // later while this screen is open.
        mSbService.setVisible(((BaseActivity) Wo᪅Woै᪅()).isVmRunning());
        // This must come after every setVisible call above, because it reads the children's
        // current visibility.
        PreferenceCategory mCategory = (PreferenceCategory) WWWếWWW෨ế(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean showVmSettings = false;
        // Stops at the first visible child. If every child is hidden, or the category is empty,
        // showVmSettings stays false and the whole category is hidden.
        for (int i = 0; i < mCategory.getPreferenceCount(); i++) {
            if (mCategory.getPreference(i).isVisible()) {
                showVmSettings = true;
                break;
            }
        }
        mCategory.setVisible(showVmSettings);
        Preference mEnvironment = WWWếWWW෨ế(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The same handler class serves both the summary (code 9) and the click (code 10).
        mEnvironment.setSummaryProvider(new SettingsItemHandler(this, 9));
        mEnvironment.setOnPreferenceClickListener(new SettingsItemHandler(this, 10));
        EditTextPreference edBasic = (EditTextPreference) WWWếWWW෨ế(StringDecoder.decode(new byte[]{}, new byte[]{}));
        edBasic.setSummaryProvider(new SettingsHandler(6));
        // The edit-text configurer runs each time the dialog's EditText is bound. ActionDispatcher
        // code 23 gets both the fragment and this preference.
        edBasic.setOnBindEditTextListener(new DigitsInputConfigurer());
        edBasic.setOnPreferenceChangeListener(new ActionDispatcher(23,
                this, edBasic));
        ListPreference lvConfig = (ListPreference) WWWếWWW෨ế(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // It only hides the list when startedCount is zero or negative. Otherwise the visibility
        // set in the XML stands.
        if (BaseActivity.startedCount <= 0) {
            lvConfig.setVisible(false);
        }
        // ListPreferenceChangeListener codes: lvConfig 1, lvData 0.
        lvConfig.setOnPreferenceChangeListener(new ListPreferenceChangeListener(this, lvConfig, 1));
        ListPreference lvData = (ListPreference) WWWếWWW෨ế(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lvData.setOnPreferenceChangeListener(new ListPreferenceChangeListener(this, lvData,
                0));
        Preference mLang = WWWếWWW෨ế(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mLang.setOnPreferenceClickListener(new SettingsItemHandler(this, 11));
        Preference mEngine = WWWếWWW෨ế(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mEngine.setOnPreferenceClickListener(new SettingsItemHandler(this, 13));
        SwitchPreferenceCompat mMinimalUsage = (SwitchPreferenceCompat) WWWếWWW෨ế(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mMinimalUsage.setOnPreferenceChangeListener(new SwitchChangeListener2(this, mMinimalUsage, 4));
        // From here on, keys are decoded with TextDecoder.decode instead of StringDecoder.decode.
        Preference ovIcon = WWWếWWW෨ế(TextDecoder.decode(new byte[]{}, new byte[]{}));
        ovIcon.setOnPreferenceClickListener(new SettingsItemHandler(this, 14));
        Preference ovShape = WWWếWWW෨ế(TextDecoder.decode(new byte[]{}, new byte[]{}));
        ovShape.setOnPreferenceClickListener(new SettingsItemHandler(this, 15));
        Preference ovInit =
                WWWếWWW෨ế(TextDecoder.decode(new byte[]{}, new byte[]{}));
        ovInit.setOnPreferenceClickListener(new SettingsItemHandler(this, 16));
        Preference ineClear = WWWếWWW෨ế(TextDecoder.decode(new byte[]{}, new byte[]{}));
        ineClear.setOnPreferenceClickListener(new SettingsItemHandler(this, 17));
        Preference ovReport = WWWếWWW෨ế(TextDecoder.decode(new byte[]{}, new byte[]{}));
        ovReport.setOnPreferenceClickListener(new SettingsItemHandler(this, 0));
        SwitchPreferenceCompat ovRemember = (SwitchPreferenceCompat) WWWếWWW෨ế(TextDecoder.decode(new byte[]{}, new byte[]{}));
        // SettingsHandler(4) handles changes here, and no summary provider is set.
        ovRemember.setOnPreferenceChangeListener(new SettingsHandler(4));
        SwitchPreferenceCompat ovNotFg =
                (SwitchPreferenceCompat) WWWếWWW෨ế(TextDecoder.decode(new byte[]{}, new byte[]{}));
        // The check is made once and the same boolean goes to both the summary provider and the
        // change listener, so they agree. A later change to the permission list is not seen until
        // the screen is created again.
        boolean bAllowFg = PermissionUtils.getPermissions()
                .contains(TextDecoder.decode(new byte[]{}, new byte[]{}));

        ovNotFg.setSummaryProvider(new SwitchChangeListener(this, ovNotFg, bAllowFg));
        ovNotFg.setOnPreferenceChangeListener(new SwitchChangeListener(this, ovNotFg, bAllowFg));
        Preference pOpenWebView =
                WWWếWWW෨ế(TextDecoder.decode(new byte[]{}, new byte[]{}));
        pOpenWebView.setOnPreferenceClickListener(new SettingsItemHandler(this, 1));
        Preference pBackupData =
                WWWếWWW෨ế(TextDecoder.decode(new byte[]{}, new byte[]{}));
        pBackupData.setOnPreferenceClickListener(new SettingsItemHandler(this, 2));
        Preference pRestoreData =
                WWWếWWW෨ế(TextDecoder.decode(new byte[]{}, new byte[]{}));
        pRestoreData.setOnPreferenceClickListener(new SettingsItemHandler(this, 3));
        Preference pShutdown = WWWếWWW෨ế(TextDecoder.decode(new byte[]{}, new byte[]{}));
        // A string resource id is used as the view id, which gives the row a fixed identifier.
        pShutdown.setViewId(R.string.vm_settings_shutdown);
        pShutdown.setOnPreferenceClickListener(new SettingsItemHandler(this, 4));
        Preference pRestartOrStart =
                WWWếWWW෨ế(TextDecoder.decode(new byte[]{}, new byte[]{}));
        // A status above 0 shows the restart title, while 0 or below shows start.
        if (getVmInstance().status > 0) {
            pRestartOrStart.setTitle(R.string.vm_settings_restart);
        } else {
            pRestartOrStart.setTitle(R.string.vm_settings_start);
        }
        // The view id is always vm_settings_restart, whichever title was chosen, so lookups by id
        // work in both states.
        pRestartOrStart.setViewId(R.string.vm_settings_restart);
        pRestartOrStart.setOnPreferenceClickListener(new SettingsItemHandler(this, 5));
        EditTextPreference pSdSizeLimit = (EditTextPreference) WWWếWWW෨ế(TextDecoder.decode(new byte[]{}, new byte[]{}));
        // Only a change listener is set, with no summary provider, unlike edBasic.
        pSdSizeLimit.setOnPreferenceChangeListener(new SettingsHandler(5));
        Preference pUninstall = WWWếWWW෨ế(TextDecoder.decode(new byte[]{}, new byte[]{}));
        // Click action codes 6, 7 and 8 go to uninstall, QR code and delete apps respectively.
        pUninstall.setOnPreferenceClickListener(new SettingsItemHandler(this, 6));
        Preference pQRCode = WWWếWWW෨ế(TextDecoder.decode(new byte[]{}, new byte[]{}));
        pQRCode.setOnPreferenceClickListener(new SettingsItemHandler(this, 7));
        Preference pDeleteApps =
                WWWếWWW෨ế(TextDecoder.decode(new byte[]{}, new byte[]{}));
        pDeleteApps.setOnPreferenceClickListener(new SettingsItemHandler(this, 8));
    }

    /**
     * Lazy lookup: a cached non-null value is returned without checking the activity again. A null
     * vmInstance is not cached, so the next call tries again. A host that is not a BaseActivity
     * makes it return null.
     */
    public final VMInstance getVmInstance() {
        if (instance == null && WWີWWഫີ() instanceof BaseActivity) {
            var baseActivity = (BaseActivity) WWີWWഫີ();
            instance = baseActivity.vmInstance;
        }
        return instance;
    }

}
