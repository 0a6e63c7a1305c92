/*
 * Applies each MainViewModel.UiState to the VMFragment's adapter and views, comparing it field by
 * field with fragment.lastState so that only changed parts are pushed again. On the first state,
 * or when the position changes, every adapter setting and the item list are pushed. When the tab
 * changes after the first state, an analytics event is logged. The new state is stored at the very
 * end, so every comparison before that reads the previous state.
 */
package com.android.vmapp.ui.vm.main

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.clone.android.dual.space.R
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import strings.StringDecoder
import app.vm.ui.FragmentViewUpdater
import app.vm.ui.VMFragmentClickListener

/**
 * Applies a new UI state to the fragment's views. Only what differs from the
 * previously applied state is refreshed.
 */
class FragmentUiUpdater(
    private val fragment: VMFragment,
    private val rootView: View
) : (Any?, Any?) -> Any? {
    /** As the collector of [MainViewModel.purchaseFlow]. */
    override fun invoke(state: Any?, completion: Any?): Any? = invoke(state as MainViewModel.UiState)

    operator fun invoke(state: MainViewModel.UiState) {
        // A position of -1 is ignored entirely, and lastState is not updated for it.
        if (state.position == -1) return

        // Touch is enabled only when position % 3 is not 2 and selectedTab % 3 is not 0. For
        // example, position 5 gives mode 2, so touch is off; position 4 with tab 1 turns it on.
        val mode = state.position % 3
        val selectedMode = state.selectedTab
        fragment.touchListener.touchEnabled = mode != 2 && selectedMode % 3 != 0

        val expanded = state.isExpanded
        val showAds = state.showAds
        val list = state.items

        // On the first state or a position change, all three adapter flags and the items are set
        // unconditionally, each flag followed by a full-range refresh.
        if (fragment.lastState == null || state.position != fragment.lastState?.position) {
            val position = state.position
            VMFragment.handleSelection(fragment, fragment.lastState != null, position)
            fragment.adapter.syncSpeedUpdatesEnabled = showAds
            fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.items.size)
            fragment.adapter.selectedIndex = selectedMode
            fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.items.size)
            fragment.adapter.expanded = expanded
            fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.items.size)
            fragment.adapter.setItems(list)
        } else {
            if (fragment.lastState == null || showAds != fragment.lastState?.showAds) {
                fragment.adapter.syncSpeedUpdatesEnabled = showAds
                fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.items.size)
            }
            if (fragment.lastState == null || selectedMode != fragment.lastState?.selectedTab) {
                fragment.adapter.selectedIndex = selectedMode
                fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.items.size)
            }
            if (fragment.lastState == null || expanded != fragment.lastState?.isExpanded) {
                fragment.adapter.expanded = expanded
                fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.items.size)
            }
            // Items are compared with equals, so an equal list of new objects is not set again.
            if (list != fragment.lastState?.items) {
                fragment.adapter.setItems(list)
            }
        }
        // A post is queued only when a non-empty list grows, for example from 3 to 5 items; going
        // from 0 to 5 posts nothing.
        if (fragment.lastState != null && list.size > fragment.lastState!!.items.size &&
            fragment.lastState!!.items.isNotEmpty()
        ) {
            fragment.recyclerView.post(FragmentViewUpdater(fragment,2))
        }
        // Visibility reads the adapter's items after setItems has run, not state.items directly.
        if (fragment.adapter.items.size == 0) {
            fragment.emptyView.visibility = View.VISIBLE
        } else {
            fragment.emptyView.visibility = View.GONE
        }
        if (fragment.lastState == null || state.position != fragment.lastState?.position ||
            fragment.lastState == null || showAds != fragment.lastState?.showAds ||
            fragment.lastState == null || selectedMode != fragment.lastState?.selectedTab
        ) {
            val category = fragment.category
            fragment.applyState(category, state.position, showAds, selectedMode)
        }
        // Requiring a previous state means the first state logs no event, even though it selects a
        // tab.
        if (fragment.lastState != null && (fragment.lastState == null ||
                    selectedMode != fragment.lastState?.selectedTab)
        ) {
            val label = when (selectedMode % 3) {
                1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), label)
            }
            if (label != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                // Both lookups use safe calls, so a missing toolbar or touch_mode view skips the
                // long click.
                val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
                toolbar?.findViewById<View>(R.id.touch_mode)?.performLongClick()
            }
        }
        if (state.isClickable) {
            fragment.actionView.visibility = View.VISIBLE
            fragment.actionView.setOnClickListener(VMFragmentClickListener(fragment,2))
        } else {
            fragment.actionView.visibility = View.GONE
        }
        // The ad container is shown only when the adapter holds items and sync is disabled.
        if (fragment.adapter.items.isNotEmpty() && !state.isSyncEnabled) {
            fragment.adContainer.visibility = View.VISIBLE
        } else {
            fragment.adContainer.visibility = View.GONE
        }
        // This must stay last, because every check above compares against the previous state.
        fragment.lastState = state
    }
}
