/*
 * Connects the app layer to the VM's event system for installing and removing packages. Requests
 * go two ways: each is first posted to the instance event bus as an AppAddEvent or AppDelEvent,
 * then sent as a string message through VMEventManager. Replies come back through onEvent, which
 * checks the event name against decoded names and turns reply data into further bus events.
 * Install replies carry a numeric code or a status name, and failures are mapped to a localized
 * reason. The class keeps no mutable state of its own; it shares the instance's config, event
 * manager and event bus.
 */
package com.android.vmcore.app;

import android.text.TextUtils;

import com.android.vmapp.VMApp;
import com.android.vmcore.IAppManager;
import com.android.vmcore.StringFog;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.android.vmcore.bridge.IVMEventCallback;
import com.android.vmcore.bridge.VMEventManager;
import com.android.vmcore.event.AppAddEvent;
import com.android.vmcore.event.AppDelEvent;
import com.android.vmcore.utils.FileDeleteUtils;
import com.clone.android.dual.space.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.compress.harmony.pack200.WWWWu30fWWWWu3b2u30f_2;

import strings.StringDecoder;

/**
 * Listens for events as an IVMEventCallback while also issuing add and remove requests, so one
 * object handles both a request and its reply.
 */
public class VMAppManager implements IAppManager, IVMEventCallback {
    public final VMApp app;
    public final VMConfig config;
    public final VMEventManager eventManager;
    public final VMInstance instance;

    /**
     * Copies config and eventManager out of vmInstance and adds itself to the manager's callbacks
     * list. eventManager is used here without a null check, so it must be non-null when the object
     * is built. The contains check stops a second registration, which would make onEvent run twice
     * for every event.
     */
    public VMAppManager(VMApp mVMApp, VMInstance vmInstance) {
        this.app = mVMApp;
        this.instance = vmInstance;
        this.config = vmInstance.config;
        this.eventManager = vmInstance.eventManager;
        VMEventManager vmEventManager = this.eventManager;
        ArrayList<IVMEventCallback> callbackList = vmEventManager.callbacks;
        if (callbackList.contains(this)) {
            return;
        }
        callbackList.add(this);
    }

    /**
     * Works in three steps: it posts an AppDelEvent of type 1 for packageName, sends a message
     * whose payload is the bare package name, then deletes a file named from the package. The bus
     * event is posted even when no event manager is present.
     */
    public final void removeApp(String packageName) {
        this.instance.eventBus.WWWWҍWWWWּҍ(new AppDelEvent(1, packageName));
        VMEventManager mVMEventManager = this.eventManager;
        if (mVMEventManager != null) {
            mVMEventManager.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
        }
        // The file sits under config.serverUrl, and its name comes from packageName through the
        // WWWWu30fWWWWu3b2u30f_2 helper.
        File file = new File(this.config.serverUrl, WWWWu30fWWWWu3b2u30f_2.WWWWҍWWWWּҍ(StringFog.IMPL, new byte[]{}, new byte[]{}, new StringBuilder(), packageName));
        FileDeleteUtils.delete(file);
    }

    /**
     * Posts an AppAddEvent of type 1 carrying source, then sends one message covering all the
     * APKs. The message is not sent when eventManager is null.
     */
    public final void addApps(final String source, final ArrayList<String> apkPaths) {
        this.instance.eventBus.WWWWҍWWWWּҍ(new AppAddEvent(1, source));
        // Each path goes through the same helper used in removeApp, and the list keeps the input
        // order.
        ArrayList<String> paths = new ArrayList<>();
        Iterator<String> it = apkPaths.iterator();
        while (it.hasNext()) {
            String apkPath = it.next();
            paths.add(WWWWu30fWWWWu3b2u30f_2.WWWWҍWWWWּҍ(StringFog.IMPL, new byte[]{}, new byte[]{}, new StringBuilder(), apkPath));
        }
        VMEventManager mVMEventManager = this.eventManager;
        if (mVMEventManager != null) {
            // The payload is source, a space, then the mapped paths joined by single spaces. For
            // example, source s with mapped paths A and B gives "s A B". With an empty list the
            // payload is "s " with a trailing space.
            String join = TextUtils.join(" ", paths);
            mVMEventManager.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), source + " " + join);
        }
    }

    /**
     * Compares event against four decoded names in turn; the first one that matches picks the
     * branch, and an event that matches none is ignored.
     */
    @Override // com.android.vmcore.bridge.IVMEventCallback
    public final void onEvent(String event, String data) {
        // This branch handles install replies. Null or empty data is dropped without any bus
        // event.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
            if (!TextUtils.isEmpty(data)) {
                // data is "<package> <code>" or carries a result name as its third part
                String[] parts = data.split(" ");
                // Tokens are split on single spaces, and the first token is always taken as the
                // package name.
                String packageName = parts[0];
                // -500 is the fallback code. No case matches it, so any parse failure ends in the
                // unknown-failure message and a failure event.
                int mInstallErrorCode = -500;
                // Two tokens means the second is a number: "pkg 1" gives 1, while "pkg x" fails to
                // parse and keeps -500. One token goes to the else branch, where parts[2] throws
                // and is caught, so the code also stays -500.
                if (parts.length == 2) {
                    try {
                        mInstallErrorCode = Integer.parseInt(parts[1]);
                    } catch (Throwable hce) {
                        hce.printStackTrace();
                    }
                } else {
                    try {
                        // The third token is a status name, and anything after it is ignored.
                        String value = parts[2];
                        // When the token ends with the decoded suffix, only its final character is
                        // removed before lookup.
                        if (value.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            value = value.substring(0, value.length() - 1);
                        }
                        mInstallErrorCode = InstallAppResult.statusToCode(value);
                    } catch (Throwable hce2) {
                        hce2.printStackTrace();
                    }
                }
                String reason = null;
                // Turns the code into a localized message from the app's resources. Code 1 maps to
                // the success text, and every other value without its own case falls to the
                // unknown message.
                switch (mInstallErrorCode) {
                    case 1:
                        reason = this.app.getString(R.string.install_succeeded_msg);
                        break;
                    case -115:
                        reason = this.app.getString(R.string.install_failed_aborted_msg);
                        break;
                    case -113:
                        reason = this.app.getString(R.string.install_failed_no_matching_abis_msg);
                        break;
                    case -112:
                        reason = this.app.getString(R.string.install_failed_duplicate_permission_msg);
                        break;
                    case -111:
                        reason = this.app.getString(R.string.install_failed_user_restricted_msg);
                        break;
                    case -110:
                        reason = this.app.getString(R.string.install_failed_internal_error_msg);
                        break;
                    case -109:
                        reason = this.app.getString(R.string.install_parse_failed_manifest_empty_msg);
                        break;
                    case -108:
                        reason = this.app.getString(R.string.install_parse_failed_manifest_malformed_msg);
                        break;
                    case -107:
                        reason = this.app.getString(R.string.install_parse_failed_bad_shared_user_id_msg);
                        break;
                    case -106:
                        reason = this.app.getString(R.string.install_parse_failed_bad_package_name_msg);
                        break;
                    case -105:
                        reason = this.app.getString(R.string.install_parse_failed_certificate_encoding_msg);
                        break;
                    case -104:
                        reason = this.app.getString(R.string.install_parse_failed_inconsistent_certificates_msg);
                        break;
                    case -103:
                        reason = this.app.getString(R.string.install_parse_failed_no_certificates_msg);
                        break;
                    case -102:
                        reason = this.app.getString(R.string.install_parse_failed_unexpected_exception_msg);
                        break;
                    case -101:
                        reason = this.app.getString(R.string.install_parse_failed_bad_manifest_msg);
                        break;
                    case -100:
                        reason = this.app.getString(R.string.install_parse_failed_not_apk_msg);
                        break;
                    case -25:
                        reason = this.app.getString(R.string.install_failed_version_downgrade_msg);
                        break;
                    case -24:
                        reason = this.app.getString(R.string.install_failed_uid_changed_msg);
                        break;
                    case -23:
                        reason = this.app.getString(R.string.install_failed_package_changed_msg);
                        break;
                    case -22:
                        reason = this.app.getString(R.string.install_failed_verification_failure_msg);
                        break;
                    case -21:
                        reason = this.app.getString(R.string.install_failed_verification_timeout_msg);
                        break;
                    case -20:
                        reason = this.app.getString(R.string.install_failed_media_unavailable_msg);
                        break;
                    case -19:
                        reason = this.app.getString(R.string.install_failed_invalid_install_location_msg);
                        break;
                    case -18:
                        reason = this.app.getString(R.string.install_failed_container_error_msg);
                        break;
                    case -17:
                        reason = this.app.getString(R.string.install_failed_missing_feature_msg);
                        break;
                    case -16:
                        reason = this.app.getString(R.string.install_failed_cpu_abi_incompatible_msg);
                        break;
                    case -15:
                        reason = this.app.getString(R.string.install_failed_test_only_msg);
                        break;
                    case -14:
                        reason = this.app.getString(R.string.install_failed_newer_sdk_msg);
                        break;
                    case -13:
                        reason = this.app.getString(R.string.install_failed_conflicting_provider_msg);
                        break;
                    case -12:
                        reason = this.app.getString(R.string.install_failed_older_sdk_msg);
                        break;
                    case -11:
                        reason = this.app.getString(R.string.install_failed_dexopt_msg);
                        break;
                    case -10:
                        reason = this.app.getString(R.string.install_failed_replace_couldnt_delete_msg);
                        break;
                    case -9:
                        reason = this.app.getString(R.string.install_failed_missing_shared_library_msg);
                        break;
                    case -8:
                        reason = this.app.getString(R.string.install_failed_shared_user_incompatible_msg);
                        break;
                    case -7:
                        reason = this.app.getString(R.string.install_failed_update_incompatible_msg);
                        break;
                    case -6:
                        reason = this.app.getString(R.string.install_failed_no_shared_user_msg);
                        break;
                    case -5:
                        reason = this.app.getString(R.string.install_failed_duplicate_package_msg);
                        break;
                    case -4:
                        reason = this.app.getString(R.string.install_failed_insufficient_storage_msg);
                        break;
                    case -3:
                        reason = this.app.getString(R.string.install_failed_invalid_uri_msg);
                        break;
                    case -2:
                        reason = this.app.getString(R.string.install_failed_invalid_apk_msg);
                        break;
                    case -1:
                        reason = this.app.getString(R.string.install_failed_already_exists_msg);
                        break;
                    default:
                        reason = this.app.getString(R.string.install_failed_unknown_msg);
                        break;
                }
                // Only failures post here: a type 2 AppAddEvent carrying the package and its
                // reason. Success (code 1) posts nothing more.
                if (mInstallErrorCode != 1) {
                    AppAddEvent addEvent = new AppAddEvent();
                    addEvent.type = 2;
                    addEvent.packageName = packageName;
                    addEvent.reason = reason;
                    this.instance.eventBus.WWWWҍWWWWּҍ(addEvent);
                }
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
            if (!TextUtils.isEmpty(data)) {
                String[] parts = data.split(" ");
                String packageName = parts[0];
                // Unlike the install branch, this parse is not wrapped in a try. A missing second
                // token or a non-number throws out of onEvent. Any code other than 1 posts a type
                // 2 AppDelEvent without a reason.
                if (Integer.parseInt(parts[1]) != 1) {
                    AppDelEvent delEvent = new AppDelEvent();
                    delEvent.type = 2;
                    delEvent.packageName = packageName;
                    this.instance.eventBus.WWWWҍWWWWּҍ(delEvent);
                }
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
            if (!TextUtils.isEmpty(data)) {
                String packageName = data.split(" ")[0];
                this.instance.eventBus.WWWWҍWWWWּҍ(new AppAddEvent(0, packageName));
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event) && !TextUtils.isEmpty(data)) {
            String packageName = data.split(" ")[0];
            this.instance.eventBus.WWWWҍWWWWּҍ(new AppDelEvent(0, packageName));
        }
    }
}
