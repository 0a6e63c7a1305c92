// androidx AccessibilityViewCommand as relocated with BottomSheetDragHandleView's expand/collapse action.
package com.google.android.material.navigation

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

/**
 * A single-method interface, so a lambda taking the view can serve as an accessibility action
 * command.
 */
fun interface WWWWu48dWWWWu5bcu48d : AccessibilityViewCommand {
    fun handleDragHandleTouch(view: View): Boolean

    /**
     * The action's arguments are ignored; the boolean reports whether the action was handled.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = handleDragHandleTouch(view)
}
