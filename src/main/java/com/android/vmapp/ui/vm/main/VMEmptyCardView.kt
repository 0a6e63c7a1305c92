package com.android.vmapp.ui.vm.main

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

/** The card shown while there is no VM: a click opens VM creation (VMCreateActivity). */
class VMEmptyCardView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    init {
        setOnClickListener { context.startActivity(Intent().setClassName(context, CREATE_ACTIVITY)) }
    }

    companion object {
        const val CREATE_ACTIVITY = "com.android.vmapp.ui.vm.create.VMCreateActivity"
    }
}
