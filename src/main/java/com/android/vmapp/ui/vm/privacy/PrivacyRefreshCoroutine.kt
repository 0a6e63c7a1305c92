/*
 * Applies a PrivacyViewModel.UiState to a PrivacyMainFragment: it syncs the adapter, the empty
 * view, the menu, the toolbar and the dialogs with the new state. Each part compares the incoming
 * state with fragment.viewState, the previously applied state, so only what changed is refreshed.
 * viewState is written only at the very end, so every comparison before that sees the previous
 * state.
 */
package com.android.vmapp.ui.vm.privacy

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.clone.android.dual.space.R
import dialogs.AlertDialogBuilder
import app.vip.VipPrompt as DialogHelper
import kotlinx.coroutines.flow.update
import strings.StringDecoder
import com.android.vmapp.ui.vm.privacy.PrivacyAddActivity as AppCloneDock

fun refreshPrivacy(fragment: PrivacyMainFragment, view: View, state: PrivacyViewModel.UiState) {

    // Example: layoutMode 5 gives 5 % 3 = 2, which disables the listener; position 3 gives 0,
    // which also disables it.
    fragment.scrollListener.touchEnabled = (state.layoutMode % 3) != 2 && state.position % 3 != 0

    // Sync the adapter with the new state
    val prev = fragment.viewState
    val items = state.items
    val empty = state.isEmpty
    val dirty = state.isDirty

    // Incremental path: a first run (prev is null) or a layout change instead reapplies the layout
    // and resets every adapter flag.
    if (prev != null && state.layoutMode == prev.layoutMode) {
        if (state.isDirty != prev.isDirty) {
            fragment.adapter.run {
                syncSpeedUpdatesEnabled = dirty
                // Each flag change is followed by a full-range change notification with a null
                // payload, so every visible row rebinds.
                notifyItemRangeChanged(0, this.items.size, null)
            }
        }
        if (prev.position != state.position) {
            fragment.adapter.run {
                selectedIndex = state.position
                notifyItemRangeChanged(0, this.items.size, null)
            }
        }
        if (prev.isEmpty != state.isEmpty) {
            fragment.adapter.run {
                expanded = empty
                notifyItemRangeChanged(0, this.items.size, null)
            }
        }
        // The list is compared by equals, so an equal list with new identity causes no reset.
        if (prev.items != items) {
            fragment.adapter.setItems(items)
        }
    } else {
        fragment.applyLayoutMode(state.layoutMode)
        fragment.adapter.run {
            syncSpeedUpdatesEnabled = dirty
            notifyItemRangeChanged(0, this.items.size, null)
        }

        fragment.adapter.run {
            selectedIndex = state.position
            notifyItemRangeChanged(0, this.items.size, null)
        }
        fragment.adapter.run {
            expanded = empty
            notifyItemRangeChanged(0, this.items.size, null)
        }

        fragment.adapter.setItems(items)
    }

    // Empty view: loading hint, "add" hint or hidden
    if (state.isInitial) {
        fragment.emptyView.isVisible = true
        fragment.emptyView.showMessage(fragment.getString(R.string.privacy_loading_vm_tips))
    } else if (fragment.adapter.items.size == 0) {
        fragment.emptyView.isVisible = true
        fragment.emptyView.showEmptyState(
            fragment.getString(R.string.privacy_vm_add_tips),
            fragment.getString(R.string.privacy_vm_menu_add)
        ) {
            // The click action on the empty view opens AppCloneDock with a fade transition.
            fragment.requireContext().startActivity(Intent(fragment.context, AppCloneDock::class.java))

            fragment.activity
                ?.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        }
    } else {
        fragment.emptyView.isVisible = false
    }

    // Refresh the menu when one of its inputs changed
    val current = fragment.viewState
    // current is still the previous state here, so a first run always builds the menu.
    if (current == null || state.layoutMode != current.layoutMode
        || state.isDirty != current.isDirty || state.position != current.position
    ) {

        fragment.updateMenuIcons(
            fragment.menu, state.layoutMode,
            state.isDirty, state.position
        )

    }

    val last = fragment.viewState
    // Only on a position change, one of three decoded strings is chosen by position % 3 and
    // checked against another decoded string; a mismatch long-clicks the toolbar's touch_mode
    // view.
    if (last != null && state.position != last.position) {
        val next = when (state.position % 3) {
            1 -> StringDecoder.decode(
                byteArrayOf(-15, 73, -9, 26, 69, -105, 93, 42, -12, 79, -20),
                byteArrayOf(-127, 40, -124, 105, 49, -1, 47, 69)
            )
            2 -> StringDecoder.decode(
                byteArrayOf(78, 85, -8, 14),
                byteArrayOf(61, 44, -106, 109, 64, 97, 112, 84)
            )
            else -> StringDecoder.decode(
                byteArrayOf(77, 98, -127, -44),
                byteArrayOf(35, 13, -17, -79, -14, -76, 13, 6)
            )
        }
        val expected = StringDecoder.decode(
            byteArrayOf(-111, -18, 81, -90),
            byteArrayOf(-1, -127, 63, -61, 87, -36, -47, 74)
        )
        if (next != expected) {
            view.findViewById<Toolbar>(R.id.toolbar)
                ?.findViewById<View?>(R.id.touch_mode)
                ?.performLongClick()
        }
    }

    // The password alert is shown only after the dialog state is dismissed.
    if (!state.dismissed) {
        DialogHelper.show(fragment.requireActivity(), true)
    } else if (state.showPasswordSetup) {
        AlertDialogBuilder(fragment.requireActivity()).apply {
            setTitle(R.string.dialog_title_alert_setup_password)
            setMessage(R.string.dialog_msg_alert_setup_password)
            setPositiveButton(R.string.dialog_button_got_it, null)
            show()
        }
        fragment.viewModel.passwordPending = true
        // Clearing the flag in the flow keeps the next emitted state from showing the alert again.
        fragment.viewModel.uiState.update { it.copy(lockEnabled = false) }
    }

    // Must stay last; assigning earlier would make every comparison above see no change.
    fragment.viewState = state
}

/** The collector [app.privacy.PrivacyMainFragmentCollector] hands the view model's state flow: each state goes through [refreshPrivacy]. */
class PrivacyRefreshCoroutine(
    private val fragment: PrivacyMainFragment,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, completion: Any?): Any? {
        refreshPrivacy(fragment, view, state as PrivacyViewModel.UiState)
        return Unit
    }
}
