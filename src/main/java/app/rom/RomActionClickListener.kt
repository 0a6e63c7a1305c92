/*
 * Handles taps on one ROM row: with action 0 it checks that the device and app can run the ROM and
 * then reacts to the ROM's download state, and with any other action it makes that ROM the single
 * selected one. Every click reaches the screen through the adapter's fragment and does nothing if
 * that fragment is gone. The blocking checks run in the order SDK level, CPU architecture, app
 * version, and the first failure shows a message dialog and stops. Selection changes are written
 * into the fragment view model's state flow, and the clicked status is also handed to the hosting
 * creation activity.
 */
package app.rom

import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.android.vmapp.rom.RomModel
import com.android.vmapp.ui.vm.create.VMCreateActivity
import com.android.vmapp.ui.vm.rom.RomFragment
import com.android.vmcore.utils.CPUUtils
import com.android.vmcore.utils.VersionUtils
import com.blankj.utilcode.util.AppUtils
import com.clone.android.dual.space.R
import com.google.android.gms.internal.measurement.y1_2
import com.google.android.play.core.oblanex.d_2
import dialogs.AlertDialogBuilder
import kotlinx.coroutines.flow.MutableStateFlow as PointsRepository
import strings.StringDecoder

/**
 * Each listener is bound to one row. It holds the adapter, the row's view holder, the ROM status
 * shown there and an action code: 0 runs the state-dependent handling, and any other value selects
 * the row.
 */
class RomActionClickListener(
    @JvmField val host: RomListAdapter,
    @JvmField val holder: RomViewHolder,
    @JvmField val status: RomStatus,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragment: RomFragment = host.fragment ?: return
                // The row view is captured so the options popup and later dialog actions can refer
                // to the same row.
                val itemView: View = holder.itemView
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                fragment.viewModel()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val model: RomModel = status.model
                // A device below the ROM's minimum SDK gets an error naming the ROM's OS version.
                // For example, SDK 29 against a minimum of 30 stops here.
                if (Build.VERSION.SDK_INT < model.minimum_sdk_int) {
                    fragment.showMessageDialog(
                        fragment.getString(
                            arrayOf<Any?>(model.os_version),
                            R.string.vm_error_unsupported_sdk
                        )
                    )
                    return
                }
                fragment.viewModel()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // ROMs flagged support_a64 need an arm64 CPU and all others need arm32. A mismatch
                // reports the device's CPU ABI.
                if (if (model.support_a64) !CPUUtils.isArm64() else !CPUUtils.isArm32()) {
                    fragment.showMessageDialog(
                        fragment.getString(
                            arrayOf<Any?>(CPUUtils.cpuAbi()),
                            R.string.vm_error_unsupported_device
                        )
                    )
                    return
                }
                fragment.viewModel()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // An empty minimum app version imposes no requirement. Otherwise, a non-negative
                // comparison of the installed app version against the minimum counts as supported.
                val supported = if (TextUtils.isEmpty(model.minimum_app_ver)) {
                    true
                } else {
                    val minimumAppVer = model.minimum_app_ver
                    val currentVersion = AppUtils.getAppVersionName()
                    VersionUtils.compare(currentVersion, minimumAppVer) >= 0
                }

                if (!supported) {
                    fragment.showMessageDialog(
                        fragment.getString(
                            arrayOf<Any?>(model.minimum_app_ver),
                            R.string.vm_error_unsupported_app
                        )
                    )
                    return
                }
                // Dispatch on the position of the ROM's download state
                when (status.state.ordinal) {
                    // This dispatch relies on the declaration order of the state enum, so
                    // reordering its constants changes which branch runs. Ordinals 0 and 4 and any
                    // above 7 fall to the empty else, and the click does nothing.
                    1 -> fragment.showRomOptions(itemView, status)
                    2, 3 -> fragment.showCancelDialog(status)
                    5 -> {
                        // Any exception in this branch is swallowed, so a failure leaves the click
                        // with no visible effect.
                        try {
                            val manager = y1_2.`WWWoࠟWWWoॣࠟ`()
                            val activity: FragmentActivity = fragment.requireActivity()
                            (manager as d_2).`WWWȏWWWoನ̑`(activity)
                        } catch (ignored: Exception) {
                        }
                    }
                    6 -> {
                        // In this state the dialog body is the status's checksum text, and the
                        // positive button hands the row to RomItemDialogAction with code 2.
                        AlertDialogBuilder(fragment.requireContext()).apply {
                            setTitle(R.string.download_dialog_title_error)
                            setMessage(status.checksum)
                            setNegativeButton(R.string.dialog_button_dismiss, null)
                            setPositiveButton(
                                R.string.dialog_button_retry,
                                RomItemDialogAction(fragment, itemView, status, 2)
                            )
                        }.create().run {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            show()
                        }
                    }
                    7 -> {
                        // With hasMatch set, the dialog offers deletion through
                        // RomStatusDialogAction code 1. Without it, the done dialog offers a
                        // re-download through RomItemDialogAction code 3.
                        if (status.hasMatch) {
                            AlertDialogBuilder(fragment.requireContext()).apply {
                                setTitle(R.string.download_dialog_title_delete)
                                setMessage(R.string.download_dialog_msg_delete)
                                setNegativeButton(R.string.dialog_button_dismiss, null)
                                setPositiveButton(
                                    R.string.dialog_button_delete,
                                    RomStatusDialogAction(fragment, status, 1)
                                )
                            }.create().run {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                show()
                            }
                        } else {
                            AlertDialogBuilder(fragment.requireContext()).apply {
                                setTitle(R.string.download_dialog_title_done)
                                setMessage(R.string.download_dialog_msg_done)
                                setNegativeButton(R.string.dialog_button_dismiss, null)
                                setPositiveButton(
                                    R.string.dialog_button_redownload,
                                    RomItemDialogAction(fragment, itemView, status, 3)
                                )
                            }.create().run {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                show()
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            else -> {
                val fragment: RomFragment = host.fragment ?: return
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val viewModel = fragment.viewModel()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // This flag turns true only when at least one item's selected flag actually flips.
                var changed = false
                val state = viewModel.uiState.value
                // Select only the clicked ROM and deselect every other one
                for (rom in state.items) {
                    // Example: with items A (selected) and B, a click on B clears A, sets B and
                    // marks a change. Clicking B again finds B already set and A already clear, so
                    // nothing changes and no state is emitted.
                    if (rom.model.rom_id == status.model.rom_id) {
                        if (rom.selected) {
                            continue
                        }
                        rom.selected = true
                    } else {
                        if (!rom.selected) {
                            continue
                        }
                        rom.selected = false
                    }
                    changed = true
                }
                if (changed) {
                    // Flip the flag so that a new state is emitted
                    do {
                        // The items were changed in place, so the state would compare equal to
                        // itself. Copying it with an inverted changeFlag produces an unequal value
                        // that the state flow will emit, and compareAndSet retries if another
                        // writer replaced the value in between.
                        val flow = viewModel.uiState
                        val previous = flow.value
                        val current = previous
                    } while (!flow.compareAndSet(
                            previous,
                            current.copy(changeFlag = !current.changeFlag, items = current.items)
                        )
                    )
                }
                // This runs whether or not the selection changed. Whenever a callback is set, the
                // activity's view model therefore ends up holding the clicked status.
                val callback = fragment.callback
                if (callback != null) {
                    // The callback is cast to VMCreateActivity, so this path assumes the
                    // fragment's callback is that activity.
                    val activity = callback as VMCreateActivity
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    activity.viewModel().selectedRom = status
                }
            }
        }
    }
}
