package com.android.vmapp.ui.vm.main

import android.content.Context
import android.util.AttributeSet
import app.dialog.ViewActionListener
import com.google.android.material.card.MaterialCardView

/** The card shown while there is no VM: a click opens VM creation (VMCreateActivity). */
class VMEmptyCardView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    init {
        setOnClickListener(ViewActionListener(11, this))
    }
}
