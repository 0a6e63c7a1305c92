/*
 * Measures like a normal text view, then swaps width and height and draws the text on a rotated
 * canvas. Drawing depends on the swapped sizes that onMeasure stores in the fields.
 */
package com.android.vmapp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.internal.ViewUtils

/**
 * TextView that draws its text rotated by 90 degrees.
 */
class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    var rotatedWidth = 0
    @JvmField
    var rotatedHeight = 0
    @JvmField
    val bounds = Rect()

    /**
     * Draws only the text string and skips the superclass drawing, using the default color of the
     * text color list. In left-to-right layouts it moves the origin to the bottom-right corner and
     * turns the canvas counterclockwise, while right-to-left layouts only turn it clockwise.
     */
    public override fun onDraw(canvas: Canvas) {
        canvas.save()
        if (ViewUtils.isLayoutRtl(this)) {
            canvas.rotate(90F)
        } else {
            canvas.translate(rotatedWidth.toFloat(), rotatedHeight.toFloat())
            canvas.rotate(-90F)
        }

        paint.color = textColors.defaultColor
        val textString: String = text.toString()
        paint.getTextBounds(textString, 0, textString.length, bounds)

        // The baseline offset uses integer division. For example, with text bounds 20 high and
        // rotatedWidth 40, it gives (20 - 40) / 2 = -10.
        canvas.drawText(
            textString,
            compoundPaddingLeft.toFloat(),
            ((bounds.height() - rotatedWidth) / 2).toFloat(), paint
        )
        canvas.restore()
    }

    /**
     * For example, if the superclass measures 200 by 40, rotatedWidth becomes 40 and rotatedHeight
     * becomes 200, so the view is 40 wide and 200 tall.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // swap width and height
        rotatedWidth = measuredHeight
        rotatedHeight = measuredWidth
        setMeasuredDimension(rotatedWidth, rotatedHeight)
    }
}
