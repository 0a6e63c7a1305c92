/*
 * Keeps the main button label of a multi-step activity in step with its navigation graph,
 * rewriting it each time the NavController reports a new destination. caseIndex chooses the
 * activity: 0 treats it as a VMBackupActivity with start, pause and finish labels, and any other
 * value treats it as a VMCreateActivity. A destination id not listed in a branch leaves the label
 * as it was.
 */
package app.backup

import android.os.Bundle
import androidx.navigation.NavController.OnDestinationChangedListener as DestinationChangedListener
import androidx.navigation.NavController as NavigationController
import androidx.navigation.NavDestination as NavigationDestination
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.vm.backup.VMBackupActivity
import com.android.vmapp.ui.vm.create.VMCreateActivity
import com.clone.android.dual.space.R

class BackupNavigationListener(
    val activity: BaseActivity,
    val caseIndex: Int
) : DestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavigationController,
        destination: NavigationDestination,
        arguments: Bundle?
    ) {
        // The index selects which activity's button label is updated.
        when (caseIndex) {
            0 -> {
                val id: Int = destination.id
                // The unchecked cast throws ClassCastException if index 0 is paired with another
                // activity type, so the index and the activity passed in must match.
                val vmBackupActivity = activity as VMBackupActivity
                when {
                    id == R.id.action_start -> {
                        vmBackupActivity.actionButton.setText(R.string.backup_start)
                    }
                    id == R.id.action_working -> {
                        vmBackupActivity.actionButton.setText(R.string.backup_pause)
                    }
                    id == R.id.action_finish -> {
                        vmBackupActivity.actionButton.setText(R.string.backup_finish)
                    }
                }
            }
            else -> {
                val id: Int = destination.id
                // The same rule applies here: any non-zero index requires a VMCreateActivity.
                val vmCreateActivity = activity as VMCreateActivity
                when {
                    id == R.id.action_naming -> {
                        vmCreateActivity.button.setText(R.string.done)
                    }
                    // The ROM and resolution destinations both show the next label, and only
                    // naming shows done.
                    id == R.id.action_rom_selection -> {
                        vmCreateActivity.button.setText(R.string.next)
                    }
                    id == R.id.action_resolution_selection -> {
                        vmCreateActivity.button.setText(R.string.next)
                    }
                }
            }
        }
    }
}
