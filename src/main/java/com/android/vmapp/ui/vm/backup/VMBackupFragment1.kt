/*
 * Builds the screen where the user picks full or data-only backup for the VM. Each option card
 * gets its title, its description and a click listener tagged 0 or 1. The clicks do not restyle
 * the cards here. Instead, a coroutine collects viewModel.backupType and checks the matching card
 * while unchecking the other. The view model is activity-scoped and so shared with the other
 * backup fragments, and the stroke colours are read from the theme before any card is styled.
 */
package com.android.vmapp.ui.vm.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.backup.BackupFragment1LifecycleCollector
import app.backup.BackupFragmentClickListener
import app.backup.BackupRestoreViewModel
import com.android.vmcore.VMInstance
import fragment.BaseFragment
import com.clone.android.dual.space.R
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VMBackupFragment1 : BaseFragment() {

    /** The VM this backup screen is for. */
    fun requireInstance(): VMInstance = (requireActivity() as VMBackupActivity).vmInstance!!

    /**
     * Scoped to the hosting activity by activityViewModels, so every backup fragment in that
     * activity sees the same instance and the same flows.
     */
    val viewModel: BackupRestoreViewModel by activityViewModels()

    /**
     * Assigned in onCreateView before the collectors are launched, because the collectors read
     * them.
     */
    lateinit var fullBackupView: View
    lateinit var dataBackupView: View

    /**
     * Stays 0 until onCreateView resolves it from the theme, and is reused by both option helpers.
     */
    private var checkedStrokeColor: Int = 0

    private var uncheckedStrokeColor: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Card stroke colours for the selected and the unselected option
        val vmTheme = requireContext().theme.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary, R.attr.colorOnSurfaceVariant))
        // The index follows the order of the attribute array, so 0 reads colorPrimary and 1 reads
        // colorOnSurfaceVariant, and 0 is the fallback when the attribute is not set.
        checkedStrokeColor = vmTheme.getColor(0, 0)
        uncheckedStrokeColor = vmTheme.getColor(1, 0)
        // The TypedArray must be recycled once read. The colours are plain ints copied out before
        // this.
        vmTheme.recycle()

        val root = inflater.inflate(R.layout.fragment_vm_backup1, container, false)

        fullBackupView = root.findViewById<View>(R.id.full_backup).also {
            it.findViewById<TextView>(R.id.title).setText(R.string.backup_type_full)
            it.findViewById<TextView>(R.id.desc).setText(R.string.backup_type_full_desc)
            // Tag 0 is passed for the full-backup card and tag 1 for the data-only card.
            it.setOnClickListener(BackupFragmentClickListener(this, 0))
        }
        dataBackupView = root.findViewById<View>(R.id.data_backup).also {
            it.findViewById<TextView>(R.id.title).setText(R.string.backup_type_data)
            it.findViewById<TextView>(R.id.desc).setText(R.string.backup_type_data_desc)
            it.setOnClickListener(BackupFragmentClickListener(this, 1))
        }

        // Starts a separate coroutine in the view lifecycle scope, so it is cancelled when the
        // view is destroyed. The block is cast to the suspend lambda type that launch expects.
        viewLifecycleOwner.lifecycleScope.launch(block = BackupFragment1LifecycleCollector(this, null) as suspend CoroutineScope.() -> Unit)
        // Every emitted type restyles both cards, so at most one card ends up checked.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.backupType.collect {
                when (it) {
                    proto.BackupType.FULL -> {
                        fullBackupView.selectOption()
                        dataBackupView.deselectOption()
                    }
                    proto.BackupType.DATA_ONLY -> {
                        dataBackupView.selectOption()
                        fullBackupView.deselectOption()
                    }
                    else -> {
                        // Any value other than FULL or DATA_ONLY clears both cards.
                        dataBackupView.deselectOption()
                        fullBackupView.deselectOption()
                    }
                }
            }
        }

        return root
    }

    /**
     * Keeps the radio button and the card's checked state in step. The cast throws
     * ClassCastException if the receiver is not a MaterialCardView.
     */
    fun View.selectOption() {
        findViewById<RadioButton>(R.id.enabled_selected).isChecked = true
        (this as MaterialCardView).apply {
            isChecked = true
            strokeColor = checkedStrokeColor
        }
    }

    /**
     * Mirrors selectOption and restores the unchecked stroke colour.
     */
    fun View.deselectOption() {
        findViewById<RadioButton>(R.id.enabled_selected).isChecked = false
        (this as MaterialCardView).apply {
            isChecked = false
            strokeColor = uncheckedStrokeColor
        }
    }
}
