/*
 * A command is written against the view alone: perform passes the view to performCommand and
 * ignores any command arguments.
 */
package bridges

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

/** androidx AccessibilityViewCommand under the name callers use. */
interface AccessibilityCommand : AccessibilityViewCommand {
    fun performCommand(view: View): Boolean

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?) = performCommand(view)
}
