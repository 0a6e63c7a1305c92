package androidx.cardview.widget

import android.graphics.Rect
import java.lang.reflect.Method

// CardView's shadow-padding step under the names MediationTask kind 1 (CardView's delegate) uses: the shadow
// bounds, the content padding, and View's own setPadding (CardView's setPadding override does nothing).
val CardView.`WWີWWഫີ`: Rect get() = mShadowBounds

val CardView.`WWWWຍWWWWોຍ`: Rect get() = mContentPadding

private val viewSetPadding: Method by lazy {
  val int = Int::class.javaPrimitiveType
  CardView::class.java.getDeclaredMethod("access\$001", CardView::class.java, int, int, int, int).apply { isAccessible = true }
}

/** View.setPadding on the card itself, past CardView's no-op override. */
fun CardView.setViewPadding(left: Int, top: Int, right: Int, bottom: Int) {
  viewSetPadding.invoke(null, this, left, top, right, bottom)
}
