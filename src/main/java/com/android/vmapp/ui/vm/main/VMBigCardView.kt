/*
 * A pager-sized VM card that turns every click type into a CardClickListener.
 */
package com.android.vmapp.ui.vm.main

import android.content.Context
import android.util.AttributeSet
import app.vm.ui.CardClickListener
import com.google.android.material.button.MaterialButton

/** A VM card filling the horizontal pager. */
open class VMBigCardView(context: Context, attrs: AttributeSet?) : VMCardView(context, attrs) {
    override fun click(type: Int) = CardClickListener(this, type)

    /**
     * Refreshes the given button's mute icon from this card's VM.
     */
    fun onButtonClicked(button: MaterialButton) = updateButton(button)
}
