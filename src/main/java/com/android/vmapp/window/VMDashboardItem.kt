/*
 * Sizes a dashboard tile so its surface keeps a fixed aspect ratio. It fills one dimension of the
 * parent's spec exactly and derives the other, allowing for infoView's height. vmSurfaceView,
 * nameText and infoView are lateinit, so they must be assigned before the tile is measured or
 * setVM is called.
 */
package com.android.vmapp.window

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.getSize
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.vmcore.VMInstance
import com.android.vmcore.ui.VMSurfaceView
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2

class VMDashboardItem(context: Context) :
    LinearLayout(context) {

    lateinit var nameText: TextView
    @get:JvmName("getVMSurfaceView")
    lateinit var vmSurfaceView: VMSurfaceView
    lateinit var infoView: View
    lateinit var closeView: ImageView
    var landscape = false

    @get:JvmName("getVM")
    lateinit var vm: VMInstance
        private set

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The ratio is built from two values returned by WWu64eWWuf7bu64e_2; the 1f forces float
        // division, so 3 over 2 gives 1.5 rather than 1.
        val ratio = WWu64eWWuf7bu64e_2.`WWWWܬWWWWೖܬ`() * 1f / WWu64eWWuf7bu64e_2.`WWWWެWWWWܕެ`()
        if(landscape) {
            val width = getSize(widthMeasureSpec)
            val widthSpec = makeMeasureSpec(width, EXACTLY)
            // Landscape keeps the width and computes height as width times ratio plus the info
            // strip; for example, width 400, ratio 1.5 and info 60 give 660.
            val heightSpec = makeMeasureSpec((width * ratio).toInt() + infoView.layoutParams.height, EXACTLY)
            super.onMeasure(widthSpec, heightSpec)
        }else{
            val height = getSize(heightMeasureSpec)
            val heightSpec = makeMeasureSpec(height, EXACTLY)
            // Portrait keeps the height and subtracts the info strip before dividing; for example,
            // height 660, info 60 and ratio 1.5 give width 400.
            val widthSpec = makeMeasureSpec(((height - infoView.layoutParams.height) / ratio).toInt(), EXACTLY)
            super.onMeasure(widthSpec, heightSpec)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The surface invalidation is posted, so it runs after the current draw pass rather than
        // inside it.
        post{
            vmSurfaceView.invalidate()
        }
    }

    fun setVM(vm: VMInstance){
        this.vm = vm
        vmSurfaceView.setVM(vm)
        nameText.setText(vm.info.name)
    }

    override fun setVisibility(visibility: Int) {
        if(visibility == View.VISIBLE){
            // Showing is deferred with post, so the tile and its surface become visible together
            // on a later loop pass, while hiding takes effect at once.
            post {
                super.setVisibility(View.VISIBLE)
                vmSurfaceView.visibility = View.VISIBLE
            }
        }else{
            super.setVisibility(visibility)
            vmSurfaceView.visibility = visibility
        }
    }
}
