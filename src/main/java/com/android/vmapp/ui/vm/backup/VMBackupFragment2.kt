/*
 * Shows the progress of a running backup. The cancel button only forwards to
 * viewModel.cancelBackup. Each item from the shared viewModel.events flow moves the progress bar
 * and rewrites the percentage text, and collection stops when the view lifecycle ends.
 */
package com.android.vmapp.ui.vm.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.backup.BackupRestoreViewModel
import com.android.vmcore.VMInstance
import fragment.BaseFragment
import com.clone.android.dual.space.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.launch

class VMBackupFragment2 : BaseFragment() {

    /** The VM this backup screen is for. */
    fun requireInstance(): VMInstance = (requireActivity() as VMBackupActivity).vmInstance!!

    val viewModel: BackupRestoreViewModel by activityViewModels()

    lateinit var progressLogo: View
    lateinit var progressIndicator: LinearProgressIndicator
    lateinit var progressText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_vm_backup2, container, false)

        progressLogo = root.findViewById(R.id.progress_logo)
        progressIndicator = root.findViewById(R.id.progress_indicator)
        progressText = root.findViewById(R.id.progress_text)

        // Cancelling changes no views directly. Any later change comes through the events flow.
        root.findViewById<View>(R.id.backup_cancel).setOnClickListener {
            viewModel.cancelBackup()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { data ->
                progressIndicator.progress = data.progress
                // The progress value fills the string resource's placeholder, so a progress of 42
                // is formatted into that resource with 42.
                progressText.text = getString(R.string.backup_progress_text, data.progress)
            }
        }

        return root
    }
}
