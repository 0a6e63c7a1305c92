/*
 * Renders one RomState onto a RomFragment by choosing a loading tip, an empty-state message or the
 * ROM list, toggling the activity's loading dialog, and showing any pending message once in an
 * alert. RomLoadCoroutine wraps this as a suspend function value, so each collected state goes
 * through loadRom.
 */
package app.rom

import android.view.View
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.vm.rom.RomFragment
import com.clone.android.dual.space.R
import dialog.AlertDialogBuilder
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

suspend fun RomFragment.loadRom(state: RomViewModel.RomState) {
    // Loading is checked first, so an empty item list during loading shows the loading tip rather
    // than the no-ROM message.
    if (state.isLoading) {
        emptyView.visibility = View.VISIBLE
        emptyView.showMessage(getString(R.string.rom_loading_tips))
        recyclerView.visibility = View.INVISIBLE
    } else if (state.items.isEmpty()) {
        emptyView.visibility = View.VISIBLE
        emptyView.showEmptyState(getString(R.string.no_rom_found_tips), null, null)
        recyclerView.visibility = View.INVISIBLE
    } else {
        emptyView.visibility = View.INVISIBLE
        recyclerView.visibility = View.VISIBLE
        adapter.roms = state.items
        adapter.notifyDataSetChanged()
    }

    // This cast throws if the fragment is detached or its activity is not a BaseActivity.
    val baseActivity = activity as BaseActivity
    if (state.loadingDialogVisible) {
        baseActivity.showLoadingDialog()
    } else {
        baseActivity.dismissLoadingDialog()
    }

    state.message?.takeIf(String::isNotEmpty)?.let {
        AlertDialogBuilder(requireContext()).apply {
            setMessage(it)
            setPositiveButton(R.string.dialog_button_got_it, null)
        }.create().show()
        // Clear the message so the dialog is shown only once
        viewModel.uiState.update { current -> current.copy(message = null) }
    }
}

/** The state collector that RomLoadCoroutine2 hands to collect: each state is rendered by [loadRom]. */
class RomLoadCoroutine(private val fragment: RomFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (RomViewModel.RomState) -> Unit {
    override suspend fun invoke(state: RomViewModel.RomState) = fragment.loadRom(state)
}
