/*
 * Shows the outcome of a backup. For each item from the shared events flow, the backup name is set
 * and then the item's errorMessage decides the branch. A null message shows the success icon and
 * completion text and hides the error link. A non-null message shows the error icon, prefixes the
 * message with the general error string and reveals the link. The link's clicks go to a
 * ViewActionListener built with 9 and this fragment.
 */
package com.android.vmapp.ui.vm.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.backup.BackupRestoreViewModel
import com.android.vmcore.VMInstance
import app.dialog.ViewActionListener
import fragment.BaseFragment
import com.clone.android.dual.space.R
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch

class VMBackupFragment3 : BaseFragment() {

    /** The VM this backup screen is for. */
    fun requireInstance(): VMInstance = (requireActivity() as VMBackupActivity).vmInstance!!

    val viewModel: BackupRestoreViewModel by activityViewModels()

    lateinit var statusLogo: ImageView
    lateinit var backupName: TextView
    lateinit var statusText: TextView
    lateinit var errorLink: MaterialButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_vm_backup3, container, false)

        statusLogo = root.findViewById(R.id.backup_status_logo)
        backupName = root.findViewById(R.id.backup_name)
        statusText = root.findViewById(R.id.backup_status_text)
        errorLink = root.findViewById(R.id.backup_error_link)
        errorLink.setOnClickListener(ViewActionListener(9, this))

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { data ->
                backupName.text = data.backupName
                // Only a null errorMessage counts as success. An empty string still takes the
                // error branch.
                if (data.errorMessage == null) {
                    statusLogo.setImageResource(R.drawable.ic_successful_32)
                    statusText.setText(R.string.hint_operation_complete)
                    // GONE removes the link from the layout, so it takes no space on success.
                    errorLink.visibility = View.GONE
                } else {
                    statusLogo.setImageResource(R.drawable.ic_error_32)
                    // A message such as "disk full" is shown after the general error string, then
                    // a colon and a space.
                    statusText.text = "${getString(R.string.general_error)}: ${data.errorMessage}"
                    errorLink.visibility = View.VISIBLE
                }
            }
        }

        return root
    }
}
