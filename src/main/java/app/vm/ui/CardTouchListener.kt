/*
 * Lets touches on a preview card inside a RecyclerView item go to that item instead of the list,
 * but only while touchEnabled is set. On ACTION_DOWN, onInterceptTouchEvent looks for the item
 * under the finger and searches its view tree with findTouchTarget. If it finds a preview card,
 * the gesture is intercepted, and onTouchEvent forwards each event to that item in the item's own
 * coordinates. touchHandled carries this decision through the gesture and is cleared on up or
 * cancel.
 */
package app.vm.ui

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.vmapp.ui.vm.main.VMBigPreviewCardView
import com.android.vmapp.ui.vm.main.VMSmallPreviewCardView

class CardTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    var touchedChild: View? = null
    var touchEnabled = false
    var touchHandled = false
    var tmpPoint: PointF? = null
    var tmpCoords: FloatArray? = null

    // 递归查找触摸的子视图
    fun findTouchTarget(parent: View, x: Float, y: Float): View? {
        // 如果父视图是ViewGroup，遍历所有子视图
        if (parent is ViewGroup) {
            // The search descends only into the first child that contains the point and returns
            // that result even if it is null; leaves and misses give null.
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                if (tmpPoint == null) {
                    tmpPoint = PointF()
                }
                val tmpPoint1: PointF = tmpPoint!!
                if (tmpCoords == null) {
                    tmpCoords = FloatArray(2)
                }
                val coords: FloatArray = tmpCoords!!
                coords[0] = x
                coords[1] = y

                // 转换到子视图坐标系
                val dx = parent.scrollX - child.left
                val dy = parent.scrollY - child.top
                // E.g. point (50, 30) with parent scroll (0, 0) and a child at left 20, top 10
                // becomes (30, 20).
                coords[0] = coords[0] + dx
                coords[1] = coords[1] + dy

                // 检查点是否在子视图内
                val isInside = coords[0] >= 0 && coords[1] >= 0 &&
                        coords[0] < child.width && coords[1] < child.height

                if (isInside) {
                    // 更新点到子视图坐标系
                    tmpPoint1.set(coords[0], coords[1])

                    // 如果是预览卡片，直接返回
                    if (child is VMBigPreviewCardView || child is VMSmallPreviewCardView) {
                        return child
                    }

                    // 递归查找子视图
                    return findTouchTarget(
                        child,
                        tmpPoint1.x,
                        tmpPoint1.y
                    )
                }
            }
        }
        return null
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (!touchEnabled) return false
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // 重置触摸目标
                touchedChild = null
                // 从RecyclerView开始递归查找
                for (i in 0 until rv.childCount) {
                    val child = rv.getChildAt(i)
                    val dx = rv.scrollX - child.left
                    val dy = rv.scrollY - child.top

                    if (findTouchTarget(child, e.x + dx, e.y + dy) != null) {
                        touchedChild = child
                        break
                    }
                }

                // Whether the whole gesture is intercepted is decided only here, at ACTION_DOWN.
                touchHandled = touchedChild != null
                return touchHandled
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val ret = touchHandled
                // Returns this gesture's decision, then clears it so the next gesture starts
                // unhandled.
                touchHandled = false
                return ret
            }

            else -> return touchHandled
        }
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        touchedChild?.let { child ->
            // 转换坐标系并分发事件
            val dx = rv.scrollX - child.left
            val dy = rv.scrollY - child.top

            // The event is shifted into the item's coordinates for dispatch and shifted back
            // afterwards, so the caller gets it unchanged.
            e.offsetLocation(dx.toFloat(), dy.toFloat())
            child.dispatchTouchEvent(e)
            e.offsetLocation(-dx.toFloat(), -dy.toFloat())
        }
    }
}
