/*
 * Handles clicks on the pairing and activation tutorial's buttons, picking behavior from the
 * action code fixed at construction. Action 0 opens a screen by intent when Wi-Fi is off, action 1
 * starts a pairing service, action 2 starts discovery or a pairing retry and shows a blocking
 * progress dialog, and any other code shows an information dialog. Steps 1 and 2 read shared
 * state: the NsdDiscoverer singleton's scanning flag and the stored pairing port, where -1 means
 * no port is saved.
 */
package tutorial;

import pairing.PairingRetryTask;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.dialog2.ActionClickListener;
import app.sys.ActivityLauncher;
import app.sys.PrefsStore;
import app.dispatch3.DispatchCallback;
import app.discovery.DiscoveryTimeout;
import app.discovery.NsdDiscoverer;
import intents.PairingIntents;

import com.android.libadb.ui.AdbActivationTutorialActivity;
import com.blankj.utilcode.util.NetworkUtils;
import com.clone.android.dual.space.R;

import dialogs.AlertDialogBuilder;
import platform.FrameworkHelper;
import com.google.android.material.snackbar.Snackbar;
import permissions.NotificationPermissionUtils;
import notification.PlatformHelper;
import security.SecurityExceptionChecker;
import strings.StringDecoder;

/**
 * Each instance is tied to one button; action selects the branch in onClick and activity supplies
 * the context, snackbar anchor and dialog field.
 */
public final class TutorialClickListener implements View.OnClickListener {
    public final int action;
    public final AdbActivationTutorialActivity activity;

    public TutorialClickListener(AdbActivationTutorialActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdbActivationTutorialActivity adbActivationTutorialActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = AdbActivationTutorialActivity.REQUEST_CODE;
                // Without Wi-Fi an activity is started by intent action; any exception from
                // starting it is swallowed, so the click then does nothing visible.
                if (!NetworkUtils.isWifiConnected()) {
                    try {
                        adbActivationTutorialActivity.startActivity(new Intent(StringDecoder.decode(new byte[0], new byte[0])));
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                // Wi-Fi is already connected, so only a confirmation snackbar is shown.
                Snackbar.make(view, R.string.adb_activation_tutorial_wifi_connected, 0).show();
                return;
            case 1:
                int i2 = AdbActivationTutorialActivity.REQUEST_CODE;
                if (!NetworkUtils.isWifiConnected()) {
                    Snackbar.make(view, R.string.adb_activation_tutorial_wifi_disconnected, 0).show();
                    return;
                } else if (!NsdDiscoverer.getInstance().scanning && PrefsStore.getPairingPort() == -1) {
                    // Reached only when discovery is idle and no port is stored; a running scan or
                    // a stored port instead falls to the already-paired snackbar below. On API 33
                    // and above a permission check runs first.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Any result other than 0 stops here: the dialog's positive button hands
                        // off to ActionClickListener action 5, and the pairing service is not
                        // started on this click.
                        if (NotificationPermissionUtils.checkPermission(adbActivationTutorialActivity, StringDecoder.decode(new byte[0], new byte[0])) != 0) {
                            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(adbActivationTutorialActivity);
                            alertDialogBuilder.setTitle(R.string.dialog_msg_activation_title);
                            alertDialogBuilder.setMessage(R.string.dialog_msg_allow_notification_tips);
                            alertDialogBuilder.setPositiveButton(R.string.dialog_msg_allow_notification_now, new ActionClickListener(5, adbActivationTutorialActivity));
                            // Not cancelable: set directly on the builder's params
                            ((androidx.appcompat.app.WWWWu4c8WWWWu940u4c8_2) alertDialogBuilder.params).WoڄWoᄴڄ = false;
                            alertDialogBuilder.show();
                            return;
                        }
                    }
                    // The settings screen is opened first and the pairing service is started
                    // afterwards from the same click.
                    ActivityLauncher.openSettings(adbActivationTutorialActivity, StringDecoder.decode(new byte[0], new byte[0]));
                    Intent intent = PairingIntents.createServiceIntent(adbActivationTutorialActivity);
                    try {
                        // A throwable from the foreground start is dropped unless it is a denied
                        // foreground start on API 31 or above; only that case shows the optional
                        // warning and retries.
                        PlatformHelper.startForegroundService(adbActivationTutorialActivity, intent);
                    } catch (Throwable e) {
                        // Foreground start refused: warn if the app op is errored, then start it as a plain service
                        if (Build.VERSION.SDK_INT >= 31 && SecurityExceptionChecker.isForegroundStartDenied(e)) {
                            if (FrameworkHelper.checkOpNoThrow((AppOpsManager) adbActivationTutorialActivity.getSystemService(StringDecoder.decode(new byte[0], new byte[0])),
                                    StringDecoder.decode(new byte[0], new byte[0]),
                                    android.os.Process.myUid(), adbActivationTutorialActivity.getPackageName()) == 2) {
                                Snackbar.make(adbActivationTutorialActivity.messageAnchor,
                                        StringDecoder.decode(new byte[0], new byte[0]), 0).show();
                            }
                            // Fallback start as a plain service with the same intent; other
                            // failures get no retry.
                            adbActivationTutorialActivity.startService(intent);
                        }
                    }
                    return;
                } else {
                    Snackbar.make(view, R.string.adb_activation_tutorial_paired, 0).show();
                    return;
                }
            case 2:
                int i3 = AdbActivationTutorialActivity.REQUEST_CODE;
                // Checks run in order Wi-Fi, developer options, then paired state, and the first
                // failing one decides the snackbar.
                if (!NetworkUtils.isWifiConnected()) {
                    Snackbar.make(view, R.string.adb_activation_tutorial_wifi_disconnected, 0).show();
                    return;
                } else if (!ActivityLauncher.isDeveloperOptionsEnabled(adbActivationTutorialActivity)) {
                    Snackbar.make(view, R.string.adb_activation_tutorial_developer_closed, 0).show();
                    return;
                } else if (NsdDiscoverer.getInstance().scanning || PrefsStore.getPairingPort() != -1) {
                    // Once activation is recorded, no discovery, retry or dialog is started.
                    if (PrefsStore.isAdbActivated()) {
                        Snackbar.make(view, R.string.adb_activation_tutorial_activated, 0).show();
                        return;
                    }
                    NsdDiscoverer nsdDiscoverer = NsdDiscoverer.getInstance();
                    DispatchCallback dispatchCallback = new DispatchCallback(16, adbActivationTutorialActivity);
                    // If a run is already starting, its session and tasks are left untouched and
                    // only the progress dialog below is shown.
                    if (!nsdDiscoverer.starting) {
                        // Results of the run go to a DispatchCallback with code 16 bound to this
                        // activity.
                        nsdDiscoverer.session = dispatchCallback;
                        int pairingPort = PrefsStore.getPairingPort();
                        // With a stored port, for example 37000, discovery is skipped and a
                        // background thread retries pairing on that port, passing 3 as given.
                        if (pairingPort != -1) {
                            new Thread(new PairingRetryTask(pairingPort, 3, nsdDiscoverer)).start();
                        } else {
                            // The timeout is stored on the discoverer and started before discovery
                            // begins; the discoverer is passed as its own listener.
                            DiscoveryTimeout discoveryTimeout = new DiscoveryTimeout(nsdDiscoverer);
                            nsdDiscoverer.timeoutTask = discoveryTimeout;
                            discoveryTimeout.start();
                            nsdDiscoverer.startDiscovery(StringDecoder.decode(new byte[0], new byte[0]), nsdDiscoverer);
                        }
                    }
                    // The non-cancelable progress dialog is shown on every path past the activated
                    // check and kept in the activity's activationDialog field, replacing any
                    // earlier reference.
                    AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(adbActivationTutorialActivity);
                    View inflate = LayoutInflater.from(adbActivationTutorialActivity).inflate(R.layout.dialog_loading, null, false);
                    ((TextView) inflate.findViewById(R.id.message)).setText(R.string.dialog_msg_activation_in_progress);
                    alertDialogBuilder3.setView(inflate);
                    ((androidx.appcompat.app.WWWWu4c8WWWWu940u4c8_2) alertDialogBuilder3.params).WoڄWoᄴڄ = false;
                    (adbActivationTutorialActivity.activationDialog = alertDialogBuilder3.create()).show();
                    return;
                } else {
                    Snackbar.make(view, R.string.adb_activation_tutorial_not_paired, 0).show();
                    return;
                }
            // Every action code other than 0, 1 and 2 lands here; the positive button has no
            // listener attached.
            default:
                int i4 = AdbActivationTutorialActivity.REQUEST_CODE;
                AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(adbActivationTutorialActivity);
                alertDialogBuilder2.setTitle(R.string.adb_activation_tutorial_developer_dlg_title);
                alertDialogBuilder2.setMessage(R.string.adb_activation_tutorial_developer_dlg_msg);
                alertDialogBuilder2.setPositiveButton(R.string.adb_activation_tutorial_dlg_i_known, null);
                alertDialogBuilder2.show();
                return;
        }
    }
}
