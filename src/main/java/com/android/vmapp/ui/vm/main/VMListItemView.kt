package com.android.vmapp.ui.vm.main

import android.content.Context
import android.util.AttributeSet
import app.vm.ui.ListItemClickListener

/** A VM row of the list layout. */
class VMListItemView(context: Context, attrs: AttributeSet?) : VMCardView(context, attrs) {
    override fun click(type: Int) = ListItemClickListener(this, type)
}
