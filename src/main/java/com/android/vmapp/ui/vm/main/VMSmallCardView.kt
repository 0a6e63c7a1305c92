package com.android.vmapp.ui.vm.main

import android.content.Context
import android.util.AttributeSet

/** A VM card of the grid. */
class VMSmallCardView(context: Context, attrs: AttributeSet?) : VMBigCardView(context, attrs)
