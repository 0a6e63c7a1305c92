/*
 * Decides whether a VM instance may start and, when it may not, shows a dialog explaining why.
 * launch first refuses while BackupRestorer reports an active state for the instance. It then
 * works out whether the needed ROM or backup image is present (canRun) and whether a newer ROM
 * version is known (isNeedUpdate). From those flags and the config's reportEnabled and hookCheck
 * switches it shows a missing, update, repair or confirm dialog, or sets the instance's romConfig
 * and calls launchInternal. launchInternal gates the start on billing state and a remote-config
 * instance limit, while openStopActivity starts VMStopActivity with the instance's id and flags.
 */
package app.dialog2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.ads.InterstitialAdManager
import app.auth.task.StringDecoder
import app.backup2.AppListManager
import app.backup2.BackupRestorer
import app.backup2.ProgressCollector
import app.backup2.VMInstanceNameComparator
import app.backup2.VmCacheManager
import app.dialog.AlertDialogBuilder
import app.prefs.Settings2
import app.rom2.RomModelStore
import com.android.vmapp.billing.BillingManager
import com.android.vmapp.vm.VMStopActivity
import com.android.vmcore.VMInstance
import com.android.vmcore.VMManager
import com.blankj.utilcode.util.WWWWou310WWWWou204u310_2
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.rp1
import com.google.firebase.Firebase
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.remoteConfig
import java.util.ArrayList
import java.util.LinkedHashSet

object VmLauncher {

    /**
     * Every path ends either in a shown dialog followed by a return or in a call to
     * launchInternal. Dialog button listeners receive the same activity, view, instance and flag
     * that were passed in.
     */
    @JvmStatic
    fun launch(activity: Activity, view: View, vmInstance: VMInstance, flag: Boolean) {
        // An active BackupRestorer state stops the launch with a single-button notice, and no
        // later check runs.
        if (BackupRestorer.hasActiveState(vmInstance)) {
            AlertDialogBuilder(activity).run {
                setMessage(R.string.dialog_msg_blocked_by_backing_up)
                setPositiveButton(R.string.dialog_button_got_it, null)
                show()
            }
            return
        }

        val romPath = vmInstance.vmConfig.romConfig.path
        // isBackup depends only on whether the ROM path contains a fixed marker. It selects how
        // canRun is computed below and, later, whether the backup-missing or the ROM-missing
        // dialog is shown.
        val isBackup = romPath.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        // Both flags are assigned on each branch before they are read.
        var canRun: Boolean
        var isNeedUpdate: Boolean
        if (isBackup) {
            val abis = vmInstance.vmConfig.romConfig.abis
            var abiPath: String? = null
            if (abis != null && abis.isNotEmpty()) {
                // Only the first ABI entry is used. Anything from the separator onward is cut off
                // before the text is parsed as a Uri, so only its path part is checked.
                var abi = abis[0]
                if (abi != null) {
                    val separatorIndex = abi.indexOf(StringDecoder.decode(byteArrayOf(24, -54), byteArrayOf()), 0, false)
                    if (separatorIndex != -1) {
                        abi = abi.substring(0, separatorIndex)
                    }
                    abiPath = Uri.parse(abi).path
                }
            }
            // Backup images never prompt for an update. canRun needs a non-empty path that also
            // passes the helper check.
            isNeedUpdate = false
            canRun = (abiPath != null && abiPath.isNotEmpty() && WWWWou310WWWWou204u310_2.WoڄWoᄴڄ(abiPath))
        } else {
            val roms = RomModelStore.roms
            // The search holds the lock on the roms collection for its whole length.
            val romById = synchronized(roms) {
                roms.firstOrNull { it.rom_id == vmInstance.vmConfig.romConfig.romId }
            }
            // With no matching store entry, latestVersion is Int.MIN_VALUE, so the comparison
            // below can never report an update (for example, 3 < MIN_VALUE is false).
            val latestVersion = romById?.rom_version ?: Int.MIN_VALUE
            val findDescriptor = RomModelStore.findDescriptor(vmInstance.vmConfig.romConfig.romId)
            // A descriptor in state 7 means the ROM is available locally
            var descriptorReady =
                findDescriptor != null && findDescriptor.status == 7
            // outdated is true only when the instance's versionCode is below the store's: 4
            // against 5 gives true, 5 against 5 gives false.
            var outdated = vmInstance.vmConfig.romConfig.versionCode < latestVersion
            isNeedUpdate = outdated

            canRun = descriptorReady
        }

        // reportEnabled lets the flow continue into the update and repair checks even when the
        // image is missing. Without it, a missing image always ends in the import or download
        // dialog.
        if (vmInstance.vmConfig.reportEnabled || canRun) {
            // An outdated instance whose image is missing is only offered the update screen or
            // cancel.
            if (isNeedUpdate && !canRun
            ) {
                AlertDialogBuilder(activity).run {
                    setTitle(R.string.dialog_title_need_update_rom)
                    setMessage(R.string.dialog_msg_need_update_rom)
                    setPositiveButton(R.string.dialog_button_go_update, NavClickListener(activity, 0))
                    setNegativeButton(R.string.dialog_button_cancel, null)
                    show()
                }
                return
            } else {
                // When hookCheck is set and the image is missing, the dialog offers to continue.
                // An extra official-repair choice appears only when the path is not repairable and
                // the store knows the romId.
                if (vmInstance.vmConfig.hookCheck && !canRun) {
                    val action: DeferredAction = DeferredAction(activity, view, vmInstance, flag)

                    val isRepairable = RomModelStore.isRepairable(vmInstance.vmConfig.romConfig.path)
                    val findById = RomModelStore.findById(vmInstance.vmConfig.romConfig.romId)
                    AlertDialogBuilder(activity).run {
                        setTitle(R.string.dialog_title_cannot_repair)
                        // If isRepairable is true or findById is null, the first message and
                        // ContinueListener mode 0 are used. Otherwise mode 1 is used, and the
                        // official repair button also receives a ToggleAction built from the same
                        // arguments.
                        if (isRepairable || findById == null) {
                            setMessage(R.string.dialog_msg_cannot_repair1)
                            setPositiveButton(R.string.dialog_button_continue, ContinueListener(action, 0))
                            setNegativeButton(R.string.dialog_button_exit, null)
                        } else {
                            setMessage(R.string.dialog_msg_cannot_repair2)
                            setPositiveButton(R.string.dialog_button_continue, ContinueListener(action, 1))
                            setNegativeButton(R.string.dialog_button_official_repair, ActionClickListener(2, activity, findById, vmInstance, ToggleAction(activity, view, vmInstance, flag)))
                        }
                        show()
                    }
                    return
                }

                // The ROM is looked up again because the earlier results belong only to the
                // hookCheck branch.
                val isRepairable2 = RomModelStore.isRepairable(vmInstance.vmConfig.romConfig.path)
                val findById2 = RomModelStore.findById(vmInstance.vmConfig.romConfig.romId)
                // Only a non-repairable path whose romId is in the store leads to the update or
                // repair prompts; any other case goes straight on to the launch.
                if (!isRepairable2 && findById2 != null) {
                    if (!vmInstance.vmConfig.hookCheck) {
                        val updateAvailable = vmInstance.vmConfig.romConfig.versionCode < findById2.rom_version
                        // The builder receives rom_id, '_' and rom_version, so id 12 with version
                        // 5 appends 12_5. The resulting key therefore differs for each ROM
                        // version.
                        val key = rp1.WWWWآWWWWȫآ(byteArrayOf(), byteArrayOf(),
                            StringBuilder().append(findById2.rom_id).append('_').append(findById2.rom_version))
                        val stringSet = Settings2.prefs.getStringSet(key, LinkedHashSet<String>())
                        // A null set counts as empty, so the prompt appears whenever an update
                        // exists and the instance's ROM path is not already in the stored set.
                        if (updateAvailable && (stringSet == null || !stringSet.contains(vmInstance.vmConfig.romConfig.path))) {
                            val action = SaveInstanceAction(activity, view, vmInstance, flag, stringSet, key)

                            AlertDialogBuilder(activity).run {
                                setTitle(R.string.dialog_title_update_confirm)
                                setMessage(R.string.dialog_msg_update_confirm)
                                setPositiveButton(R.string.dialog_button_skip_update, ActionClickListener(0, action))
                                setNegativeButton(R.string.dialog_button_go_update, ActionClickListener(0, activity, findById2, vmInstance, action))
                                show()
                            }
                            return
                        }
                    } else {
                        // With hookCheck on, the user chooses between the two repair routes. Both
                        // buttons use ActionClickListener mode 1 with the same DeferredAction.
                        var repair = DeferredAction(activity, view, vmInstance, flag)

                        AlertDialogBuilder(activity).run {
                            setTitle(R.string.dialog_title_repair_confirm)
                            setMessage(R.string.dialog_msg_repair_confirm)
                            setPositiveButton(R.string.dialog_button_original_repair, ActionClickListener(1, repair))
                            setNegativeButton(R.string.dialog_button_official_repair, ActionClickListener(1, activity, findById2, vmInstance, repair))
                            show()
                        }
                        return
                    }
                }

                // The instance takes the descriptor's config when one exists for its path and
                // otherwise keeps its own. launchInternal then runs with extraFlag false.
                var config2 = vmInstance.vmConfig.romConfig
                var descriptor = RomModelStore.findDescriptor(config2.path)
                vmInstance.romConfig = descriptor?.config ?: config2

                launchInternal(activity, view, vmInstance, flag, false)
                return
            }

        } else {
            // Without an image and without reportEnabled, the dialog shown depends on the image
            // kind found earlier.
            if (isBackup) {
                AlertDialogBuilder(activity).run {
                    setTitle(R.string.dialog_title_backup_missing)
                    setMessage(R.string.dialog_msg_backup_missing)
                    setPositiveButton(R.string.dialog_button_go_import, NavClickListener(activity, 1))
                    setNegativeButton(R.string.dialog_button_cancel, null)
                    show()
                }
            } else {
                AlertDialogBuilder(activity).run {
                    setTitle(R.string.dialog_title_rom_missing)
                    setMessage(R.string.dialog_msg_rom_missing)
                    setPositiveButton(R.string.dialog_button_go_download, NavClickListener(activity, 4))
                    setNegativeButton(R.string.dialog_button_cancel, null)
                    show()
                }
            }
            return
        }
    }

    /**
     * boostAction, the LaunchContinuation built below, is invoked at once when the launch is
     * allowed. Otherwise it is handed to the ads dialog's view-ads button, and it is never passed
     * to the subscription dialog.
     */
    @JvmStatic
    fun launchInternal(activity: Activity, view: View, vmInstance: VMInstance, flag: Boolean, extraFlag: Boolean) {
        AppListManager.sInstance.refresh()
        val prefs = Settings2.prefs
        val prefFlag = prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        val boostAction = LaunchContinuation(flag, vmInstance, extraFlag, activity, prefFlag)
        val vmCacheManager = VmCacheManager
        val id = vmInstance.vmConfig.id

        val instances = VMManager.getInstance().instances
        // Instances are ordered by VMInstanceNameComparator, so which instances fall within the
        // limit depends on that ordering rather than on the manager's list order.
        var sorted = instances.sortedWith(VMInstanceNameComparator())
        val remoteConfig = Firebase.remoteConfig
        val limit = remoteConfig.getLong(ProgressCollector.KEY_LIMIT)
        // Clamp the remote limit to the Int range
        val clampedLimit: Long = if (limit > 2147483647L) {
            2147483647L
        } else {
            if (limit < -2147483648L) -2147483648L else limit.toInt().toLong()
        }

        // With a limit of 2 and instances sorted as A, B, C, only A and B are kept. A remote value
        // above 2147483647 becomes that value, so every instance is kept.
        val limitedInstances = sorted.take(clampedLimit.toInt())
        val collection = ArrayList<Int>()
        for (limitedInstance in limitedInstances) {
            collection.add(limitedInstance.vmConfig.id)
        }
        // isLimited is true when this instance's id is among the kept ones.
        val isLimited = collection.contains(id)

        // A running instance (status above 0), a purchase or a valid free trial skips all gating.
        // hasAccess alone is enough only for instances within the limit.
        if (vmInstance.status > 0 || BillingManager.instance.isPurchased() || BillingManager.instance.isFreeTrialValid() ||
            (BillingManager.instance.hasAccess() && isLimited)) {
            boostAction.invoke()
            return
        } else if (isLimited && Firebase.remoteConfig.getBoolean(ProgressCollector.KEY_ADS)) {
            Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ParametersBuilder().bundle)
            AlertDialogBuilder(activity).run {
                setTitle(R.string.dialog_title_require_ads)
                setMessage(R.string.dialog_msg_require_ads)
                if (Firebase.remoteConfig.getBoolean(ProgressCollector.KEY_PURCHASE)) {
                    setPositiveButton(R.string.dialog_button_purchase, NavClickListener(activity, 3))
                }
                setNegativeButton(R.string.dialog_button_view_ads, ClickHandler(activity, boostAction, view, 0))
                show()
            }
            InterstitialAdManager.show(activity)
            return
        } else {
            Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ParametersBuilder().bundle)
            AlertDialogBuilder(activity).run {
                setTitle(R.string.dialog_title_require_subs)
                setMessage(R.string.dialog_msg_require_subs)
                setPositiveButton(R.string.dialog_button_purchase, NavClickListener(activity, 2))
                setNegativeButton(R.string.dialog_button_cancel, null)
                show()
            }
            return
        }
    }

    @JvmStatic
    fun openStopActivity(activity: Activity, vmInstance: VMInstance, extra: String?, flag: Boolean) {
        if (BackupRestorer.hasActiveState(vmInstance)) {
            AlertDialogBuilder(activity).run {
                setMessage(R.string.dialog_msg_blocked_by_backing_up)
                setPositiveButton(R.string.dialog_button_got_it, null)
                show()
            }
            return
        }
        // The stored boolean is forwarded as an extra, together with the id, the extra text, the
        // caller's flag and a fixed false.
        val prefFlag = Settings2.prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

        val intent = Intent(activity, VMStopActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), vmInstance.vmConfig.id)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), extra)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), flag)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), prefFlag)
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(67108864)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openStopActivityNoAds(activity: Activity, vMInstance: VMInstance, extra: String?) {
        // Behaves like openStopActivity with flag false, including the active-state check.
        openStopActivity(activity, vMInstance, extra, false)
    }
}
